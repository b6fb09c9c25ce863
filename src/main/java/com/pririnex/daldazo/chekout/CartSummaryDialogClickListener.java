/*
 * Handles dialog buttons for a CartSummaryActivity. The integer kind fixed at construction picks
 * one action: kind 0 clears the cart and exits, kind 1 places the order with a
 * CartSummaryInvokeCallback of kind 16, and any other kind places it with an ActionDispatcher. The
 * button index passed to onClick is ignored, so each action needs its own listener instance.
 */
package com.pririnex.daldazo.chekout;

import android.content.DialogInterface;

import com.pririnex.daldazo.adapter.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CartSummaryDialogClickListener implements DialogInterface.OnClickListener {
    public final CartSummaryActivity activity;
    public final int kind;

    public CartSummaryDialogClickListener(CartSummaryActivity cartSummaryActivity, int i) {
        this.kind = i;
        this.activity = cartSummaryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        CartSummaryActivity activity = this.activity;
        switch (i2) {
            case 0:
                CartSummaryActivity.clearCartAndExit(activity);
                return;
            case 1:
                int i3 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CartSummaryViewModel cartSummaryViewModel = activity.viewModel;
                if (cartSummaryViewModel != null) {
                    // Kind 16 matches no case label in CartSummaryInvokeCallback.invoke, so its
                    // default branch runs. That branch expects a PlaceOrderFailResponse, removes
                    // failed items from the cart and restarts the order load whenever items
                    // remain.
                    cartSummaryViewModel.placeOrder(activity, true, new CartSummaryInvokeCallback(activity, 16));
                    return;
                } else {
                    // viewModel is a late-initialized property on the activity, so a click before
                    // it is assigned throws here instead of placing the order.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                int i4 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CartSummaryViewModel cartSummaryViewModel2 = activity.viewModel;
                if (cartSummaryViewModel2 != null) {
                    // Places the order the same way as kind 1 but with an ActionDispatcher as the
                    // callback, so the outcome is handled differently from the kind 16 path.
                    cartSummaryViewModel2.placeOrder(activity, true, new ActionDispatcher(2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
