/*
 * Routes the outcome of linking or unlinking a wallet to the screen that created the callback,
 * picked once by kind and cast from host on every call. A checkout host gets its link button
 * released, alerts on failure, a SodexoPaymentWebViewActivity launch and an order placement. A
 * Flutter host gets a named result pushed through the MethodChannel held in its view model. A
 * payment-methods host gets alerts and a reload of its saved-card list.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Intent;

import androidx.core.view.s;
import androidx.fragment.app.FragmentActivity;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel;
import com.pririnex.daldazo.models.wallet.link.AmazonLinkFailure;
import com.pririnex.daldazo.models.wallet.link.AmazonLinkSuccess;
import com.pririnex.daldazo.models.wallet.link.LinkResult;
import com.pririnex.daldazo.models.wallet.link.SodexoDeLinkFailure;
import com.pririnex.daldazo.models.wallet.link.SodexoLinkFailure;
import com.pririnex.daldazo.models.wallet.link.SodexoLinkSuccess;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsView;
import com.pririnex.daldazo.utils.AppUtils;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

/**
 * One instance serves one host, and kind must match that host's real type: every branch casts host
 * to the type kind names, and a mismatch throws ClassCastException.
 */
public final class LinkResultCallback implements OtherWalletsView {
    // 0: PaymentInfoActivity, 1: FlutterCommunicationFragment, otherwise PaymentMethodsActivity
    public final int kind;
    public final FragmentActivity host;

    public LinkResultCallback(FragmentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Reports an unlinking failure. The checkout host ignores it, a Flutter host gets "failure" on
     * "de_link_payment_sdk_result" whatever the result type, and any other host reloads its card
     * list.
     */
    public final void onDeLinkFailure(LinkResult sodexoDeLinkFailure) {
        int kind = this.kind;
        FragmentActivity fragmentActivity = this.host;
        switch (kind) {
            case 0:
                return;
            case 1:
                String.valueOf(sodexoDeLinkFailure);
                if ((Object) sodexoDeLinkFailure instanceof AmazonLinkFailure) {
                    // The channel is read from the view model's result value; when it is null
                    // nothing is sent and the result is dropped.
                    MethodChannel refs = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                    if (refs != null) {
                        refs.invokeMethod("de_link_payment_sdk_result", "failure", null);
                        return;
                    }
                    return;
                }
                MethodChannel refs2 = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                if (refs2 != null) {
                    refs2.invokeMethod("de_link_payment_sdk_result", "failure", null);
                    return;
                }
                return;
            default:
                PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) fragmentActivity;
                int defaultFlag = PaymentMethodsActivity.DEFAULT_FLAG;
                // Requests the "list" action from the host's saved-cards view model.
                SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
                return;
        }
    }

    /**
     * Routes results the same way as onDeLinkFailure but sends "success". Both Flutter branches
     * send the same call, so the result type does not change what Flutter receives.
     */
    public final void onDeLinkSuccess(LinkResult linkResult) {
        int kind = this.kind;
        FragmentActivity fragmentActivity = this.host;
        switch (kind) {
            case 0:
                return;
            case 1:
                String.valueOf(linkResult);
                if (linkResult instanceof AmazonLinkFailure) {
                    MethodChannel refs = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                    if (refs != null) {
                        refs.invokeMethod("de_link_payment_sdk_result", "success", null);
                        return;
                    }
                    return;
                }
                MethodChannel refs2 = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                if (refs2 != null) {
                    refs2.invokeMethod("de_link_payment_sdk_result", "success", null);
                    return;
                }
                return;
            default:
                PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) fragmentActivity;
                int defaultFlag = PaymentMethodsActivity.DEFAULT_FLAG;
                SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
                return;
        }
    }

    /**
     * Link successes reuse the unlink-success path. A Flutter host is therefore told "success"
     * under "de_link_payment_sdk_result", and the checkout host does nothing.
     */
    public final void onLinkSuccess(LinkResult linkResult) {
        onDeLinkSuccess(linkResult);
    }

    /**
     * Releases the checkout host's link UI. Then it shows the error message of a SodexoLinkFailure
     * or AmazonLinkFailure in an alert with an empty title; other result types show nothing.
     */
    public final void onLinkFailed(LinkResult linkResult) {
        int kind = this.kind;
        FragmentActivity fragmentActivity = this.host;
        switch (kind) {
            case 0:
                PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) fragmentActivity;
                paymentInfoActivity.getBinding().walletLinkLayout.linkButton.setEnabled(true);
                // The button and progress view are reset before the type check, so the UI is
                // released even for result types that get no alert.
                paymentInfoActivity.getBinding().walletLinkLayout.linkProgress.setVisibility(8);
                if (linkResult instanceof SodexoLinkFailure) {
                    AppUtils.showAlertDialog(paymentInfoActivity, "", s.Z(paymentInfoActivity, ((SodexoLinkFailure) linkResult).getErrorMessage()));
                    return;
                } else if (linkResult instanceof AmazonLinkFailure) {
                    AppUtils.showAlertDialog(paymentInfoActivity, "", s.Z(paymentInfoActivity, ((AmazonLinkFailure) linkResult).getErrorMessage()));
                    return;
                } else {
                    return;
                }
            case 1:
                String.valueOf(linkResult);
                // A Flutter host always gets "failure" on "link_payment_sdk_result", for Amazon
                // and non-Amazon results alike.
                if (linkResult instanceof AmazonLinkFailure) {
                    MethodChannel refs = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                    if (refs != null) {
                        refs.invokeMethod("link_payment_sdk_result", "failure", null);
                        return;
                    }
                    return;
                }
                MethodChannel refs2 = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                if (refs2 != null) {
                    refs2.invokeMethod("link_payment_sdk_result", "failure", null);
                    return;
                }
                return;
            default:
                // Unlike the checkout branch, this branch changes no button or loading state on
                // failure.
                if (linkResult instanceof SodexoLinkFailure) {
                    PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) fragmentActivity;
                    AppUtils.showAlertDialog(paymentMethodsActivity, "", s.Z(paymentMethodsActivity, ((SodexoLinkFailure) linkResult).getErrorMessage()));
                    return;
                } else if (linkResult instanceof AmazonLinkFailure) {
                    PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) fragmentActivity;
                    AppUtils.showAlertDialog(paymentMethodsActivity, "", s.Z(paymentMethodsActivity, ((AmazonLinkFailure) linkResult).getErrorMessage()));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Handles a completed link. The checkout host may open the Sodexo web view and then always
     * calls placeOrder. A Flutter host treats only AmazonLinkSuccess as success. The
     * payment-methods host clears loading, may open the web view and reloads the card list.
     */
    public final void onLinkResult(LinkResult linkResult) {
        int kind = this.kind;
        FragmentActivity fragmentActivity = this.host;
        switch (kind) {
            case 0:
                PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) fragmentActivity;
                paymentInfoActivity.getBinding().walletLinkLayout.linkButton.setEnabled(true);
                paymentInfoActivity.getBinding().walletLinkLayout.linkProgress.setVisibility(8);
                if (linkResult instanceof SodexoLinkSuccess) {
                    String response = ((SodexoLinkSuccess) linkResult).getResponse();
                    if (response != null) {
                        try {
                            // The response must be JSON holding redirectUserTo and pgresponseurl.
                            // getString throws JSONException if either key is missing; the
                            // exception is printed, no web view opens, and the steps below still
                            // run.
                            JSONObject jsonObject = new JSONObject(response);
                            Intent intent = new Intent((PaymentInfoActivity) fragmentActivity, SodexoPaymentWebViewActivity.class);
                            intent.putExtra("linkurl", jsonObject.getString("redirectUserTo"));
                            // Request code 1001 identifies this launch when the web view's result
                            // comes back to the activity.
                            intent.putExtra("pgresponseurl", jsonObject.getString("pgresponseurl"));
                            ((PaymentInfoActivity) fragmentActivity).startActivityForResult(intent, 1001);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // An AmazonLinkSuccess clears the cart's stored payment method before placeOrder
                // runs.
                if (linkResult instanceof AmazonLinkSuccess) {
                    CartV2.instance.paymentMethod = null;
                }
                // Runs for every result type, including right after the web view has been started
                // for a SodexoLinkSuccess.
                paymentInfoActivity.placeOrder();
                return;
            case 1:
                String.valueOf(linkResult);
                // Only AmazonLinkSuccess is reported as "success", after the cart's payment method
                // is cleared. A SodexoLinkSuccess or any other type is reported as "failure".
                if (linkResult instanceof AmazonLinkSuccess) {
                    CartV2.instance.paymentMethod = null;
                    MethodChannel refs = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                    if (refs != null) {
                        refs.invokeMethod("link_payment_sdk_result", "success", null);
                        return;
                    }
                    return;
                }
                MethodChannel refs2 = (MethodChannel) ((FlutterCommunicationFragment) fragmentActivity).getViewModel().result.getValue();
                if (refs2 != null) {
                    refs2.invokeMethod("link_payment_sdk_result", "failure", null);
                    return;
                }
                return;
            default:
                PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) fragmentActivity;
                int defaultFlag = PaymentMethodsActivity.DEFAULT_FLAG;
                // Loading is switched off before any type check, so it ends whether or not a web
                // view follows.
                paymentMethodsActivity.getViewModel().loading.setValue(Boolean.FALSE);
                if (linkResult instanceof SodexoLinkSuccess) {
                    String response2 = ((SodexoLinkSuccess) linkResult).getResponse();
                    if (response2 != null) {
                        try {
                            JSONObject jsonObject2 = new JSONObject(response2);
                            Intent intent2 = new Intent((PaymentMethodsActivity) fragmentActivity, SodexoPaymentWebViewActivity.class);
                            // optString yields an empty string for a missing key, so here the web
                            // view opens even with an incomplete response, unlike in the checkout
                            // branch.
                            intent2.putExtra("linkurl", jsonObject2.optString("redirectUserTo"));
                            intent2.putExtra("pgresponseurl", jsonObject2.optString("pgresponseurl"));
                            ((PaymentMethodsActivity) fragmentActivity).startActivityForResult(intent2, 1001);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Together with the call below, a SodexoLinkSuccess requests the card list
                    // twice; any other result requests it once.
                    SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
                }
                SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
                return;
        }
    }
}
