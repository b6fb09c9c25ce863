/*
 * Binds an option title row inside a ConstraintLayout root. There are no variables, so each bind
 * pass only clears the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class OptionTitleBinding extends OptionBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.optionTitle, 1);
        viewIdsMap.put(R.id.container, 2);
    }

    public OptionTitleBinding(View root_view) {
        // Three slots: the root at 0, optionTitle at 1 and container at 2, as set by viewIdsMap.
        this(root_view, androidx.databinding.ViewDataBinding.mapBindings(null, root_view, 3, null, OptionTitleBinding.viewIdsMap));
    }

    // The layout's views are mapped once and handed to the superclass by index
    private OptionTitleBinding(View root_view, Object[] bindings) {
        // The superclass takes container first, so slot 2 is passed before slot 1. Passing them in
        // slot order would fail the LinearLayout cast on the TextView in slot 1.
        super(null, root_view, (LinearLayout) bindings[2], (TextView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        super.setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
