/*
 * A click handler that changes a cart line's quantity in the CartV2 singleton, keyed by the item's
 * food id, and then asks the cart summary activity to refresh.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;
import android.widget.Toast;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.models.order.CartOrderItem;

/**
 * The quantity buttons of a cart line with options: 0 one more of the same configured line, 1 one less;
 * the cart summary is refreshed after.
 */
public final class SubItemQuantityClickListener implements View.OnClickListener {
    public final CartOrderItem item;
    public final CartItemViewHolder2 holder;
    public final int action;

    public SubItemQuantityClickListener(CartOrderItem item, CartItemViewHolder2 holder, int action) {
        this.item = item;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CartV2 cart = CartV2.instance;
        String lineId = item.getFoodid();
        if (action == 0) {
            int status = cart.incrementItem(lineId);
            // incrementItem returns 0 on success. Any other value is shown as the item's maximum,
            // and the refresh is skipped.
            if (status != 0) {
                Toast.makeText(view.getContext(), "Max limit for this item is " + status, Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            // Any action other than 0 decrements, and its result is not checked.
            cart.decrementItem(lineId);
        }
        ((CartSummaryActivity) holder.listener).refreshCart(true);
    }
}
