/*
 * Concrete binding for a layout with a single TextView: mapBindings finds that view under the
 * root, and the constructor hands it to SimpleTextBinding. It has no variables, so a binding pass
 * only clears dirtyFlags and updates no view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class ItemNameBinding extends SimpleTextBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The text view's id is placed in slot 1 of the array that mapBindings returns.
        viewIdMap.put(R.id.itemName_TextView, 1);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public ItemNameBinding(View root) {
        // Two slots: the root plus the one mapped view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    // Bound views are indexed as in viewIdMap; index 0 is the root layout.
    private ItemNameBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings sets the
        // flags to zero.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since this binding declares none.
        return false;
    }
}
