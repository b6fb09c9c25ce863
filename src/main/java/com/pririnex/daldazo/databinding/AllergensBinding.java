/*
 * Concrete allergens binding whose only state is a pending flag. invalidateAll sets one dirty bit
 * and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it. No variables are accepted.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class AllergensBinding extends AllergensBaseBinding {
    /**
     * Maps five view ids to slots 1 to 5; the constructor here takes its views directly and does
     * not read this table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Defaults to 0, so a new instance reports nothing pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.allergensTitleTextView, 1);
        viewIndexes.put(R.id.allergensSubTitleTextView, 2);
        viewIndexes.put(R.id.allergensRecyclerView, 3);
        viewIndexes.put(R.id.allergensAlertYesButton, 4);
        viewIndexes.put(R.id.allergensAlertNoButton, 5);
    }

    public AllergensBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, CustomButton customButton, CustomTextView customTextView, Object obj) {
        super(view, constraintLayout, recyclerView, customButton, customTextView, obj);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * No observed fields exist, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
