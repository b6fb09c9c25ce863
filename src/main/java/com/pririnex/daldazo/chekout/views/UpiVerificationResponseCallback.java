/*
 * Handles the server's answer to a payment verification request sent from
 * UPIPaymentVerificationActivity, branching on kind. With kind 0, a status 0 for the order push
 * sends the user to the subscription details screen or the checkout success screen, parsing the
 * body into the matching extras. With any other kind, the activity hands a "success" or "fail"
 * result to its caller and finishes. In both, statuses 1 and 2 close the screen for a cancel and
 * show the error state otherwise.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Intent;

import com.google.gson.Gson;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.subscription.CreateSubscriptionExtras;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.utils.AppManager;

import java.util.Objects;

public final class UpiVerificationResponseCallback implements ResponseListener {
    public final int kind;
    public final UPIPaymentVerificationActivity activity;
    /**
     * The action the request was sent with; it is compared with the activity's cancelAction to
     * tell a cancel from a verify.
     */
    public final String tag;

    public UpiVerificationResponseCallback(UPIPaymentVerificationActivity activity, String tag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void responseHandler(String api, int status, String data, Response response) {
        int kind = this.kind;
        String tag = this.tag;
        UPIPaymentVerificationActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Statuses 1 and 2 get the same handling: buttons come back, a cancel finishes the
                // screen and a verify shows the error state. Other non-zero statuses are ignored.
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            int flag = UPIPaymentVerificationActivity.initialFlag;
                            activity.setButtonsEnabled(true);
                            if (Objects.equals(tag, activity.cancelAction)) {
                                activity.finish();
                                return;
                            } else {
                                UPIPaymentVerificationActivity.showErrorState(activity);
                                return;
                            }
                        }
                        return;
                    }
                    int flag2 = UPIPaymentVerificationActivity.initialFlag;
                    activity.setButtonsEnabled(true);
                    if (Objects.equals(tag, activity.cancelAction)) {
                        activity.finish();
                        return;
                    } else {
                        UPIPaymentVerificationActivity.showErrorState(activity);
                        return;
                    }
                }
                // A status 0 for any other api is ignored, and the buttons stay as they were.
                if (Objects.equals(api, "CHECKANDPUSHMULTIPLEORDERS")) {
                    int flag3 = UPIPaymentVerificationActivity.initialFlag;
                    activity.setButtonsEnabled(true);
                    Intent intent;
                    if (AppManager.hasCart()) {
                        // Gson returns null for a null or empty body; the extra then holds the
                        // JSON text "null".
                        CreateSubscriptionExtras createSubscriptionExtras = (CreateSubscriptionExtras) new Gson().fromJson(data, CreateSubscriptionExtras.class);
                        intent = new Intent(activity, SubscriptionDetailsActivity.class);
                        intent.putExtra("subscribedoption", new Gson().toJson(createSubscriptionExtras != null ? createSubscriptionExtras.getDetails() : null));
                        intent.putExtra("fromCheckOutScreen", true);
                    } else {
                        try {
                            // A parse failure is only printed. The success screen still opens,
                            // with whatever checkOutExtras held before.
                            CartV2.instance.checkOutExtras = (CheckOutOrderExtras) new Gson().fromJson(data, CheckOutOrderExtras.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent = new Intent(activity, CheckOutSuccessActivity.class);
                    }
                    intent.setFlags(335544320);
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                // This branch ignores api and data. Status 0 returns "success". Status 1 or 2
                // returns "fail" for a cancel or shows the error state for a verify. Other
                // statuses do nothing.
                if (status != 0) {
                    if (status == 1 || status == 2) {
                        if (Objects.equals(tag, activity.cancelAction)) {
                            Intent intent3 = new Intent();
                            intent3.putExtra("result", "fail");
                            activity.setResult(-1, intent3);
                            activity.finish();
                        } else {
                            UPIPaymentVerificationActivity.showErrorState(activity);
                        }
                    }
                } else {
                    Intent intent4 = new Intent();
                    intent4.putExtra("result", "success");
                    activity.setResult(-1, intent4);
                    activity.finish();
                }
                return;
        }
    }
}
