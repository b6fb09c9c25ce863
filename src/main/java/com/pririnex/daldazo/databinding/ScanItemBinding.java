/*
 * Binds a scan screen that includes a cart summary layout as a nested binding, alongside a
 * RecyclerView, a button and a progress bar. The outer binding has no variables of its own, so its
 * callbacks mostly forward to the nested binding. invalidateAll and executeBindings cascade into
 * it, and hasPendingBindings is true if either binding has work. A change reported for local field
 * 0 with field id 0 sets dirty bit 0x1.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class ScanItemBinding extends RecyclerProgressBindingBase2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at index 0 includes the bottom_cart_view layout, whose binding
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"bottom_cart_view"}
            , new int[] {1}
            , new int[] {R.layout.bottom_cart_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanItemRecyclerView, 2);
        sViewsWithIds.put(R.id.backToScanButton, 3);
        sViewsWithIds.put(R.id.progressCircular, 4);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ScanItemBinding(View root_) {
        // Passing sIncludes makes mapBindings create the included layout's binding in slot 1
        // instead of a plain view.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is treated as the cart binding; any other local field id returns
                // false.
                return onChangeBottomCartView((CartSummaryBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomCartView(CartSummaryBaseBinding BottomCartView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private ScanItemBinding(View root_, Object[] bindings) {
        super(null, root_, ((com.google.android.material.button.MaterialButton) bindings[3])
            , ((com.pririnex.daldazo.databinding.CartSummaryBaseBinding) bindings[1])
            , ((android.widget.ProgressBar) bindings[4])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
            );
        if (this.bottomCartView != null) {
            // Registers the cart binding as contained in this one when it was created.
            setContainedBinding(this.bottomCartView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh whenever this binding's
        // do.
        bottomCartView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flag is not the only source of work: pending changes in the included binding
        // also count.
        if (bottomCartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the outer flag is cleared, runs the included binding's pending pass.
        executeBindingsOn(bottomCartView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
