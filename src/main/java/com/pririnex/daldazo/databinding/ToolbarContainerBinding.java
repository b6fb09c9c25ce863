/*
 * Binds a layout whose CoordinatorLayout root holds a toolbar and a ConstraintLayout container;
 * there are no bound expressions, so only a dirty flag is kept. The public constructor maps three
 * slots. The private constructor hands the container and toolbar to ToolbarLayoutBinding, clears
 * the root tag, tags the root and invalidates. The resulting pass just clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pririnex.compass.foodbook.R;

public final class ToolbarContainerBinding extends ToolbarLayoutBinding {

    /**
     * Slots: toolbar at 1 and container at 2; slot 0 is the CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarContainerBinding(final View view) {
        // Three slots, with no includes and no binding component.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private ToolbarContainerBinding(final View view, final Object[] bindings) {
        // The base takes the container (slot 2) before the toolbar (slot 1).
        super(null, view, (ConstraintLayout) bindings[2], (Toolbar) bindings[1]);
        // Starts fully dirty; invalidateAll narrows it to 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 1L;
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
