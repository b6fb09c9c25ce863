/*
 * Concrete binding for a login layout with no variables: a binding pass only clears mDirtyFlags
 * and touches no view. The root ConstraintLayout comes straight through the constructor, which
 * selects the ConstraintLayout overload of the base constructor. No pass is requested at
 * construction, so nothing is pending until invalidateAll runs.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class SsoLoginBinding extends SsoLoginBindingBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ssoLoginImageView, 1);
        viewIdMap.put(R.id.ssoLoginTextView, 2);
    }
    // Nonzero while a rebind is pending.
    public long mDirtyFlags;

    public SsoLoginBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and requests a pass. hasPendingBindings then returns true until
            // executeBindings clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
