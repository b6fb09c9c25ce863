/*
 * Binds a layout with a ConstraintLayout root, a divider and a recycler view, none of which has
 * bound expressions, so it keeps only a dirty flag. The public constructor maps three slots. The
 * private constructor gives the recycler view to SalesDataBindingBase, clears the root tag, tags
 * the root and invalidates, and the resulting pass only clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class SalesDataBinding extends SalesDataBindingBase {

    /**
     * Slots: divider at 1 and salesDataRecyclerView at 2; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.salesDataRecyclerView, 2);
    }

    public SalesDataBinding(final View view) {
        // Three slots, with no includes and no binding component.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private SalesDataBinding(final View view, final Object[] bindings) {
        // Only the recycler view goes to the base, which also exposes it as stampsRecyclerView.
        super(null, view, (RecyclerView) bindings[2]);
        final View divider = (View) bindings[1];
        // Starts fully dirty; invalidateAll below sets it to 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from the view.
        setRootTag(view);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
	public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so change reports are declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
