/*
 * Binds the payment options layout: a ConstraintLayout root holding one RecyclerView. There are no
 * variables, so its bind pass only clears the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class PaymentOptionsBinding2 extends PaymentOptionsBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.paymentOptionsRecyclerView, 1);
    }

    public PaymentOptionsBinding2(View root_view) {
        // Two slots: the root at 0 and the RecyclerView at 1, the only id in viewIdsMap.
        this(root_view, androidx.databinding.ViewDataBinding.mapBindings(null, root_view, 2, null, PaymentOptionsBinding2.viewIdsMap));
    }

    // The layout's views are mapped once and handed to the superclass by index
    private PaymentOptionsBinding2(View root_view, Object[] bindings) {
        // The list view reaches the superclass, which stores it as paymentOptionsList.
        super(null, root_view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links the root view to this binding. Then invalidateAll sets the flags to 1, so one pass
        // is pending before any data is set.
        super.setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }
}
