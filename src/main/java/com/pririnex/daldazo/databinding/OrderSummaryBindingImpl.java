/*
 * Concrete binding for an order summary screen, built on RecyclerBaseBinding. Its root is mapped
 * into five slots: 1 textView, 2 itemsOrdered_RecyclerView, 3 placeOrder and 4 cancel. It binds no
 * variables, so dirtyFlags only reflects whether a rebind has been requested since the last
 * executeBindings.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class OrderSummaryBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.itemsOrdered_RecyclerView, 2);
        sViewsWithIds.put(R.id.placeOrder, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public long dirtyFlags;

    public OrderSummaryBindingImpl(View root) {
        // 5 is the root slot plus four mapped ids.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private OrderSummaryBindingImpl(View root, Object[] bindings) {
        // The cancel view from slot 4 is cast to TextView, the list from slot 2 to RecyclerView
        // and placeOrder from slot 3 to Button. Slot 1 is not passed on.
        super(null, root, (TextView) bindings[4], (RecyclerView) bindings[2], (Button) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
