/*
 * Binding for a filter list-item layout with no variables. The caller passes its views straight to
 * the constructor, with no mapBindings lookup here, and dirtyFlags alone tracks whether a rebind
 * is pending.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class FilterItemBinding extends ListItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Default 0 after construction because no invalidateAll call happens in the constructor, so
     * nothing is pending at first.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues executeBindings, which resets the flags to 0; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.selectedFilter, 1);
        sparseIntArray.put(R.id.titleTextView, 2);
        sparseIntArray.put(R.id.materialDivider, 3);
    }

    public FilterItemBinding(Object obj, View view, ConstraintLayout constraintLayout, CardView cardView) {
        super(obj, view, constraintLayout, cardView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout has none.
        return false;
    }
}
