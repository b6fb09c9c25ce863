/*
 * Binds a manage-payment screen from an inflated view. The public constructor collects views into
 * a five-slot array with mapBindings, hands two of them to the ItemBaseBinding parent, tags the
 * root and invalidates. After that it only tracks a pending flag and has no variables or observed
 * fields.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class ManagePaymentBinding extends ItemBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.managePaymentTitleTextView, 1);
        viewIndexes.put(R.id.manageTextView, 2);
        viewIndexes.put(R.id.savedCardsRecyclerView, 3);
        viewIndexes.put(R.id.addMoreCardsTextView, 4);
    }

    public ManagePaymentBinding(View view) {
        // The array size 5 is one more than the highest index in viewIndexes, 4; slot 0 is outside
        // the table.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIndexes));
    }

    private ManagePaymentBinding(View view, Object[] bindings) {
        // Slot 1 (managePaymentTitleTextView) and slot 3 (savedCardsRecyclerView) go to the
        // parent. Slots 2 and 4 are collected but not passed on.
        super(null, view, (TextView) bindings[1], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view before the first invalidation.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Clears the flag only; no view is updated.
     */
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
