/*
 * Binds a layout whose only mapped child is a RecyclerView, which it finds with mapBindings and
 * hands to the superclass. There are no variables, so the callbacks only track one dirty bit: the
 * constructor's invalidateAll sets 0x1, and executeBindings clears it without touching any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class PaymentOptionsBinding extends RecyclerViewBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentOptionsRecyclerView, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentOptionsBinding(View root_) {
        // Two slots: the root at index 0 and the RecyclerView at index 1.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 2, null, sViewsWithIds));
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    private PaymentOptionsBinding(View root_, Object[] bindings) {
        super(null, root_, ((androidx.recyclerview.widget.RecyclerView) bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view; the root's own tag was cleared on the line
        // above.
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
