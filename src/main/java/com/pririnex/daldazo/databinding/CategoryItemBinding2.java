/*
 * Binding for a list-item layout with no variables. Its views come from the caller rather than
 * from mapBindings, and dirtyFlags is its only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;

public final class CategoryItemBinding2 extends ListItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at 0 because this constructor never calls invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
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
        // Schedules executeBindings, which brings the flags back to 0; setting them first makes
        // hasPendingBindings report true in the meantime.
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.categoryNameTextView, 1);
        sparseIntArray.put(R.id.priceTextView, 2);
        sparseIntArray.put(R.id.subCategoryNameTextView, 3);
    }

    public CategoryItemBinding2(Object obj, View view, LinearLayout linearLayout, TextView textView) {
        super(obj, view, linearLayout, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}
