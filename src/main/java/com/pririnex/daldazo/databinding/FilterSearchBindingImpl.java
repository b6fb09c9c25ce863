/*
 * Concrete search-card binding whose bind pass only resets a dirty flag, since setVariable refuses
 * every variable and onFieldChange reports no change. invalidateAll marks the binding dirty and
 * schedules a rebind, hasPendingBindings reports whether the flag is set, and executeBindings
 * clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class FilterSearchBindingImpl extends FilterSearchBinding {
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at 0 because this constructor never calls invalidateAll, so hasPendingBindings is
     * false until something invalidates the binding.
     */
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.filterSearchView, 1);
    }

    public FilterSearchBindingImpl(Object bindingComponent, View view, CardView rootCard, SearchView filterSearch) {
        super(bindingComponent, view, rootCard, filterSearch);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the synchronized block, so the rebind is requested without holding the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
