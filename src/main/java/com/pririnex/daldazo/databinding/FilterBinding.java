/*
 * Binds a filter row whose root layout is supplied by the caller rather than mapped here,
 * forwarding it to FilterBindingBase's ConstraintLayout constructor. It has no variables or
 * observable fields, so binding only clears dirtyFlags, and invalidateAll sets the flag and
 * requests a rebind.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class FilterBinding extends FilterBindingBase {

    /**
     * Gives the row's four child view ids slots 1 through 4.
     */
    public static final SparseIntArray filterViewIndexMap;

    static {
        filterViewIndexMap = new SparseIntArray();
        filterViewIndexMap.put(R.id.filterImageView, 1);
        filterViewIndexMap.put(R.id.filterTextView, 2);
        filterViewIndexMap.put(R.id.filterCountTextView, 3);
        filterViewIndexMap.put(R.id.filterArrowImageView, 4);
    }

    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until a caller invalidates the binding.
     */
    public long dirtyFlags;

    public FilterBinding(Object bindingComponent, View rootView, ConstraintLayout filterRootView) {
        super(bindingComponent, rootView, filterRootView);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
