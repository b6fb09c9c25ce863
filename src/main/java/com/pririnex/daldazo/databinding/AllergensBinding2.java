/*
 * Binds a layout made of an allergen content text view and a recycler view that has no bound
 * expressions, so its only state is a single dirty flag. invalidateAll raises the flag and asks
 * the framework for a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class AllergensBinding2 extends AllergenDialogViewBinding {

    /**
     * Maps the layout ids of the content text view and the recycler view to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; in this class it is written and read only inside
     * synchronized (this) blocks.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.allergensContentTextView, 1);
        sViewsWithIds.put(R.id.allergenRecyclerView, 2);
    }

    /**
     * Takes views the caller has already resolved and hands them to the base unchanged; the flag
     * stays at its default 0, so nothing is pending until invalidateAll runs.
     */
    public AllergensBinding2(final Object bindingComponent, final View view, final RecyclerView recyclerView, final TextView textView, final ConstraintLayout constraintLayout) {
        super(bindingComponent, view, recyclerView, textView, constraintLayout);
    }

    @Override
	public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
	public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through the framework once the flag is set.
        this.requestRebind();
    }

    @Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is watched, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no layout variables; returning false tells the caller the id was not used here.
        return false;
    }
}
