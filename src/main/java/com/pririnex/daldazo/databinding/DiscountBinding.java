/*
 * Binds a discount row layout with a remove icon, a header and an amount text view; nothing is
 * bound by expression, so only a dirty flag is kept. The public constructor maps four slots. The
 * private constructor passes the three views to DiscountBindingBase, clears the root tag, tags the
 * root with this binding and invalidates. The resulting pass only clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DiscountBinding extends DiscountBindingBase {

    /**
     * Slots: removeDiscount at 1, headerTextView at 2, discountAmountTextView at 3; slot 0 is the
     * ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.removeDiscount, 1);
        sViewsWithIds.put(R.id.headerTextView, 2);
        sViewsWithIds.put(R.id.discountAmountTextView, 3);
    }

    public DiscountBinding(final View view) {
        // Four slots: the root plus the three mapped ids, with no includes.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private DiscountBinding(final View view, final Object[] bindings) {
        // Slots go to the base in reverse order: amount (3), header (2), remove icon (1).
        super(null, view, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        // Starts fully dirty; invalidateAll narrows it to 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from the view.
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
        this.requestRebind();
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
