/*
 * Binding for one filter option row. The constructor maps the view tree into a two-slot array and
 * passes the check box from slot 1 to the base class. It then tags the root and marks itself
 * dirty; a rebind only clears that flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class MenuFilterOptionBinding extends AbstractCheckBoxBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.menuFilterOptionCheckBox, 1);
    }

    public MenuFilterOptionBinding(View view) {
        // Size 2 covers slot 0, read as the outer ConstraintLayout, and slot 1, the check box
        // registered in VIEWS_WITH_IDS.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, VIEWS_WITH_IDS));
    }

    private MenuFilterOptionBinding(View view, Object[] bindings) {
        super(null, view, (CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
