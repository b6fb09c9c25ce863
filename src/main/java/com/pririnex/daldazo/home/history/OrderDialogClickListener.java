package com.pririnex.daldazo.home.history;

import android.content.DialogInterface;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.ordersandslots.Order;

// Reordering over a filled cart: the cart is cleared, then the order's items are put in it.
public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public final OrderHistoryFragment fragment;
    public final Order order;
    public final int action;

    public OrderDialogClickListener(OrderHistoryFragment fragment, Order order, int action) {
        this.fragment = fragment;
        this.order = order;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CartV2.instance.clearCart();
        dialog.dismiss();
        fragment.naviGateToCat(order);
    }
}
