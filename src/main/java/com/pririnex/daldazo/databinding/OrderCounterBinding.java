/*
 * Binds an order counter row whose root is a LinearLayout. The public constructor maps the tree
 * into five slots. The private constructor passes three views to CustomCheckOutOrderViewBinding,
 * clears the root tag, stores this binding on the root and schedules a first pass. The row
 * declares no variables, so binding only resets the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class OrderCounterBinding extends CustomCheckOutOrderViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderIdTextView, 1);
        sViewsWithIds.put(R.id.counterTitleTextView, 2);
        sViewsWithIds.put(R.id.counterTextView, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public long mDirtyFlags = -1L;

    public OrderCounterBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout so the base class can hold them
    private OrderCounterBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 (counterTextView) first, then slot
        // 4 (divider), then slot 1 (orderIdTextView). The divider is typed only as View, so any
        // kind of view works there.
        super(null, root, (TextView) bindings[3], (View) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
