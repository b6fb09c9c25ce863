/*
 * Concrete binding for the cart row layout. The public constructor maps the view tree into a
 * three-slot array using the id table from the static block. It passes slots 1 and 2 to the base
 * as the name and quantity views, then schedules a first pass. No variables or observables are
 * bound, so every pass only resets the dirty flag to zero.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class CartItemBindingImpl extends CartItemBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CartItemBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CartItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the casts in the private constructor: slot 1 becomes
        // itemName and slot 2 becomes itemQuantity.
        sparseIntArray.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.itemQuantity, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
