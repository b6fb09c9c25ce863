/*
 * Binding for a pre-order card whose views arrive already resolved through the constructor, so it
 * maps nothing itself. It has no expressions and tracks one dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class PreOrderBinding extends PreOrderContentBinding {

    /**
     * Slot indexes 1 to 3 for titleTextView, preOrderDateTextView and manageCard.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.preOrderDateTextView, 2);
        sViewsWithIds.put(R.id.manageCard, 3);
    }

    /**
     * Zero after construction, so no pass is pending until invalidateAll or another writer of this
     * public field sets it.
     */
    public long dirtyFlags;

    public PreOrderBinding(final Object bindingComponent, final View view, final ConstraintLayout constraintLayout, final CustomTextView customTextView, final AppCompatTextView textView, final AppCompatTextView appCompatTextView) {
        // Arguments go to PreOrderContentBinding in the same order: root layout, title, date view,
        // manage card.
        super(bindingComponent, view, constraintLayout, customTextView, textView, appCompatTextView);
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
            this.dirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass sees pending work.
        this.requestRebind();
    }

    @Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is watched, so change reports are declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
