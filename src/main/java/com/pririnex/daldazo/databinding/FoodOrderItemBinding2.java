/*
 * Binds one food order to a list row: the title shows the quantity and food name, and the amount
 * view receives the price. setFoodOrder stores the order, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, then writes
 * both views when either bit is set.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.account.Foodorderlist;

public final class FoodOrderItemBinding2 extends OrderListItemBinding {

    /**
     * Bit 0 means the order was replaced through setFoodOrder; bit 1 means a full invalidation.
     */
    public long dirtyFlags;

    public FoodOrderItemBinding2(final View view, final TextView textView, final TextView textView2, final ConstraintLayout constraintLayout, final Object bindingComponent) {
        super(view, textView, textView2, constraintLayout, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String string = null;
        synchronized (this) {
            // Flags are copied and zeroed together so that changes arriving during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Foodorderlist foodOrder = this.foodOrder;
        // Mask 0x3 keeps both known bits; for example, after setFoodOrder alone dirtyFlags is 1
        // and 1 & 3 = 1, so the views are refreshed.
        final long changedFlags = dirtyFlags & 0x3L;
        double price = 0.0;
        if (changedFlags != 0L) {
            int quantity = 0;
            // With no order, quantity stays 0, price 0.0 and the name null, so the title becomes
            // "0 x null".
            if (foodOrder != null) {
                string = foodOrder.getFoodname();
                price = foodOrder.getPrice();
                quantity = foodOrder.getQuantity();
            }
            // For example, quantity 2 and name Soup give "2 x Soup".
            string = quantity + " x " + string;
        }
        if (changedFlags != 0L) {
            androidx.camera.core.impl.utils.r.T(this.amountTextView, price);
            TextViewBindingAdapter.setText(this.titleTextView, string);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; the cast throws ClassCastException for a value that is not a
        // Foodorderlist, while null passes through and is bound as no order.
        if (BR.item == variableId) {
            setFoodOrder((Foodorderlist) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setFoodOrder(Foodorderlist foodOrder) {
        this.foodOrder = foodOrder;
        synchronized (this) {
            // Bit 0 is ORed in, so a pending full invalidation (bit 1) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
