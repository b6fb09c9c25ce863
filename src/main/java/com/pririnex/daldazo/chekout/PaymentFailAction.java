/*
 * Handles the confirm action of a place-order failure alert in one of two ways, fixed by the
 * constructor used. The Function1 constructor sets case 0, which hands the failure response to
 * that function. The PaymentInfoActivity constructor sets case 1, which removes the failed items
 * from the shared cart and closes the screen with a result code.
 */
package com.pririnex.daldazo.chekout;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.dialog.CheckoutCallback;
import com.pririnex.daldazo.models.order.AlertExtras;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class PaymentFailAction implements CheckoutCallback {
    public final /* synthetic */ int $r8$classId;
    public final Object f$0;
    public final PlaceOrderFailResponse f$1;
    // the names the redirect alert reads: the case, the callback (function or payment screen) and the response
    public final int mode;
    public final Object callback;
    public final PlaceOrderFailResponse argument;

    public PaymentFailAction(Function1 function1, PlaceOrderFailResponse placeOrderFailResponse) {
        this.$r8$classId = 0;
        this.f$0 = function1;
        this.f$1 = placeOrderFailResponse;
        this.mode = 0;
        this.callback = function1;
        this.argument = placeOrderFailResponse;
    }

    @Override // com.pririnex.daldazo.dialog.CheckoutCallback
    public final void handleConfirm() {
        // f$0 is a Function1 in case 0 and a PaymentInfoActivity in case 1, matching the
        // constructor that set $r8$classId.
        int i = this.$r8$classId;
        PlaceOrderFailResponse placeOrderFailResponse = this.f$1;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(placeOrderFailResponse);
                return;
            default:
                CartV2 cartV2 = CartV2.instance;
                AlertExtras extras = placeOrderFailResponse.getAlert().getExtras();
                // A missing extras object or map falls back to an empty map, so removeFailedItems
                // always receives a non-null map.
                HashMap<String, Integer> ofsInfo = extras != null ? extras.getOfsInfo() : null;
                if (ofsInfo == null) {
                    ofsInfo = new HashMap<>();
                }
                cartV2.getClass();
                CartV2.removeFailedItems(ofsInfo, placeOrderFailResponse);
                // The result is 3131 when the removal left the cart empty and 3132 when items
                // remain; finish then returns that code to the launching screen.
                if (cartV2.getCartItemList().isEmpty()) {
                    ((PaymentInfoActivity) obj).setResult(3131);
                } else {
                    ((PaymentInfoActivity) obj).setResult(3132);
                }
                ((PaymentInfoActivity) obj).finish();
                return;
        }
    }

    public PaymentFailAction(PlaceOrderFailResponse placeOrderFailResponse, PaymentInfoActivity paymentInfoActivity) {
        this.$r8$classId = 1;
        this.f$1 = placeOrderFailResponse;
        this.f$0 = paymentInfoActivity;
        this.mode = 1;
        this.callback = paymentInfoActivity;
        this.argument = placeOrderFailResponse;
    }
}
