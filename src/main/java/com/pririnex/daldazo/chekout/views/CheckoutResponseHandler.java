/*
 * Handles the responses to the checkout screen's requests and applies each one to a
 * PaymentInfoActivity, picking the branch from the request type fixed at construction and the
 * response type passed in. A response type of 0 takes the success path, while types 1 and 2 show
 * the response text in a dialog or popup. On success, the payment-parameters branch stores the
 * parsed parameters on the activity and on CartV2.instance, then sets the visibility and text of
 * the payment views from their extras. The two order branches parse the raw JSON reply with Gson
 * and either open the next screen or pass the reply to static methods of the activity. The handler
 * keeps no state beyond the activity and the request type, so every change it makes lands on the
 * activity, its binding or the shared cart singleton.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.view.s;

import androidx.core.view.ViewKt;
import com.google.gson.Gson;
import com.stripe.android.view.u;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.PaymentFailAction;
import com.pririnex.daldazo.chekout.SalesCreditsAdapter;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ToolbarBindingBase;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;
import com.pririnex.daldazo.models.order.RedirectAlert;
import com.pririnex.daldazo.models.payment.PaymentExtras;
import com.pririnex.daldazo.models.payment.PaymententParmsDTO;
import com.pririnex.daldazo.models.subscription.CreateSubscriptionExtras;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance serves one kind of request, because requestType is final and chooses the single
 * switch branch that runs on every callback.
 */
public final class CheckoutResponseHandler implements ResponseListener {
    /**
     * Read only by the switch in responseHandler; any value other than 0 or 1 goes to the
     * place-order branch.
     */
    public final int requestType;
    /**
     * All results are written through this activity: its binding, its paymentParams, salesCredits
     * and isLoading fields, and its static popup and order helpers.
     */
    public final PaymentInfoActivity activity;

    public CheckoutResponseHandler(PaymentInfoActivity activity, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
    }

    /**
     * Case 0 reads the parsed object in params.data, while the other cases work on the raw
     * response string. Each case first hides the progress bar, so the spinner goes away whatever
     * the outcome is.
     */
    @Override
    public final void responseHandler(String command, int responseType, String response, Response params) {
        // 0: payment params, 1: check-and-push orders, otherwise: place order
        switch (requestType) {
            case 0:
                // The spinner is hidden (8 is View.GONE) before the outcome is checked, so it also
                // disappears on failure.
                activity.getBinding().paymentContent.progressBar.setVisibility(8);
                // Types 1 and 2 both show the response text in a dialog; any other non-zero type,
                // or a null response, is ignored.
                if (responseType != 0) {
                    if ((responseType == 1 || responseType == 2) && response != null) {
                        AppUtils.showAlertDialog(activity, "", AppUtils.formatText(s.Z(activity, response)), true);
                    }
                } else {
                    // params.data is cast with no type check, so a type 0 request must deliver a
                    // PaymententParmsDTO or null. Null params leave paymentParams null, and every
                    // later read then falls back to its default.
                    PaymententParmsDTO paymentParams = (PaymententParmsDTO) (params != null ? params.data : null);
                    activity.paymentParams = paymentParams;
                    // The cart singleton keeps its own reference to the extras, which becomes null
                    // when no parameters came back.
                    CartV2.instance.paymentExtras = paymentParams != null ? paymentParams.getExtras() : null;
                    // The label, the place-order button and the payment modes appear (0 is
                    // View.VISIBLE) only after the parameters have arrived.
                    activity.getBinding().paymentContent.paymentLabel.setVisibility(0);
                    activity.getBinding().paymentContent.placeOrderButton.setVisibility(0);
                    activity.getBinding().paymentContent.paymentModes.setVisibility(0);
                    PaymententParmsDTO paymentParams1 = activity.paymentParams;
                    PaymentExtras extras;
                    // The save-card box is shown only when enableSavedCards is exactly
                    // Boolean.TRUE. A null or false flag hides the box and also unchecks it, so an
                    // earlier tick cannot carry into the order.
                    if (paymentParams1 != null && (extras = paymentParams1.getExtras()) != null
                            && Intrinsics.areEqual(extras.getEnableSavedCards(), Boolean.TRUE)) {
                        activity.getBinding().paymentContent.saveCardCheckBox.setVisibility(0);
                    } else {
                        activity.getBinding().paymentContent.saveCardCheckBox.setVisibility(8);
                        activity.getBinding().paymentContent.saveCardCheckBox.setChecked(false);
                    }
                    PaymententParmsDTO paymentParams2 = activity.paymentParams;
                    double creditsAmount;
                    PaymentExtras extras1;
                    // Missing parameters or extras count as zero credits here, and the same holds
                    // for the wallet amount below.
                    if (paymentParams2 != null && (extras1 = paymentParams2.getExtras()) != null) {
                        creditsAmount = extras1.getCredits();
                    } else {
                        creditsAmount = 0.0;
                    }
                    PaymententParmsDTO paymentParams3 = activity.paymentParams;
                    double walletAmount;
                    PaymentExtras extras2;
                    if (paymentParams3 != null && (extras2 = paymentParams3.getExtras()) != null) {
                        walletAmount = extras2.getWallet();
                    } else {
                        walletAmount = 0.0;
                    }
                    // Combined balance, for example 12.5 credits plus 7.5 wallet gives 20.0. It
                    // feeds the balance label and the stored smart-cash value.
                    double doubleValue2 = creditsAmount + walletAmount;
                    PaymententParmsDTO paymentParams4 = activity.paymentParams;
                    String walletName;
                    PaymentExtras extras3;
                    if (paymentParams4 != null && (extras3 = paymentParams4.getExtras()) != null) {
                        walletName = extras3.getSmartcashname();
                    } else {
                        walletName = null;
                    }
                    // A wallet name that formats to null or to an empty string falls back to the
                    // wallet_balance string resource.
                    String e0 = AppUtils.formatText(walletName);
                    if (e0 == null) {
                        e0 = activity.getString(R.string.wallet_balance);
                    }
                    if (e0.length() == 0) {
                        e0 = activity.getString(R.string.wallet_balance);
                    }
                    // Runs after paymentParams has been assigned above, so the summary is rebuilt
                    // with the new parameters in place.
                    activity.updatePaymentSummary();
                    activity.getBinding().paymentContent.smartcashname.setText(AppUtils.formatText(e0));
                    activity.getBinding().paymentContent.smartcashname.setText(AppUtils.formatText(e0));
                    // The label reads ": " followed by the formatted combined amount, so the 20.0
                    // example is shown as that formatted price.
                    activity.getBinding().paymentContent.walletBalance.setText(": " + s.D(AppUtils.formatPrice(doubleValue2), null, false, 3));
                    // The accessibility text reads the label back from the view, so it has to come
                    // after the setText call above.
                    activity.getBinding().paymentContent.walletBalance
                            .setContentDescription(activity.getString(R.string.desc_wallet_balance_is) + " "
                            + activity.getBinding().paymentContent.walletBalance.getText());
                    // Collects both the salesData and the creditsData entries, so the key lookup
                    // below can search one list.
                    ArrayList arrayList = new ArrayList<>();
                    PaymententParmsDTO paymentParams5 = activity.paymentParams;
                    if (paymentParams5 != null) {
                        PaymentExtras extras4 = paymentParams5.getExtras();
                        if (extras4 != null) {
                            ArrayList<SalesCreditsData> salesData = extras4.getSalesData();
                            if (salesData != null) {
                                arrayList.addAll(salesData);
                                // An empty salesData list hides the credit list, while a null list
                                // leaves its visibility as it was.
                                if (!salesData.isEmpty()) {
                                    activity.getBinding().paymentContent.credit.setVisibility(0);
                                    activity.getBinding().paymentContent.credit.setAdapter(new SalesCreditsAdapter(salesData, null, 12));
                                } else {
                                    activity.getBinding().paymentContent.credit.setVisibility(8);
                                }
                            }
                        }
                    }
                    PaymententParmsDTO paymentParams6 = activity.paymentParams;
                    if (paymentParams6 != null) {
                        PaymentExtras extras4 = paymentParams6.getExtras();
                        if (extras4 != null) {
                            ArrayList<SalesCreditsData> creditsData = extras4.getCreditsData();
                            if (creditsData != null) {
                                arrayList.addAll(creditsData);
                                // The same rule applies to the balance section: empty hides it,
                                // non-empty shows it with its own adapter, and null leaves it
                                // unchanged.
                                if (!creditsData.isEmpty()) {
                                    activity.getBinding().paymentContent.balanceLayout.setVisibility(0);
                                    activity.getBinding().paymentContent.balanceRecycler.setAdapter(new SalesCreditsAdapter(creditsData, null, 12));
                                } else {
                                    activity.getBinding().paymentContent.balanceLayout.setVisibility(8);
                                }
                            }
                        }
                    }
                    // Looks first for an entry whose id equals balanceAmountKey, and if none
                    // matches, for one whose id equals totalKey. The first match in list order
                    // wins, and salesData entries come before creditsData entries.
                    if (!arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            if (Intrinsics.areEqual(((SalesCreditsData) next).getId(), activity.balanceAmountKey)) {
                                break;
                            }
                        }
                        SalesCreditsData salesCreditsData = (SalesCreditsData) next;
                        if (salesCreditsData == null) {
                            Iterator it2 = arrayList.iterator();
                            Object next2;
                            while (true) {
                                if (!it2.hasNext()) {
                                    next2 = null;
                                    break;
                                }
                                next2 = it2.next();
                                if (Intrinsics.areEqual(((SalesCreditsData) next2).getId(), activity.totalKey)) {
                                    break;
                                }
                            }
                            salesCreditsData = (SalesCreditsData) next2;
                        }
                        // salesCredits is overwritten even with null, which clears any earlier
                        // choice when neither key matches.
                        activity.salesCredits = salesCreditsData;
                        // The toolbar total changes only when an entry was found. It becomes the
                        // label, ": " and the formatted value, and a null value is shown as 0.0.
                        if (salesCreditsData != null) {
                            ToolbarBindingBase binding = activity.getBinding();
                            SalesCreditsData salesCreditsData2 = activity.salesCredits;
                            String labelText;
                            String label;
                            if (salesCreditsData2 != null && (label = salesCreditsData2.getLabel()) != null) {
                                labelText = s.Z(activity, label);
                            } else {
                                labelText = null;
                            }
                            SalesCreditsData salesCreditsData3 = activity.salesCredits;
                            double doubleValue;
                            Double value;
                            if (salesCreditsData3 != null && (value = salesCreditsData3.getValue()) != null) {
                                doubleValue = value;
                            } else {
                                doubleValue = 0.0;
                            }
                            String totalText = android.support.v4.media.f_2.h(labelText, ": ",
                                    s.D(AppUtils.formatPrice(doubleValue), null, false, 3));
                            binding.totalPrice.setText(totalText);
                        }
                    }
                    // The combined balance is stored as its decimal string, so 20.0 is saved as
                    // "20.0".
                    PreferenceStore.setSmartCash(activity, String.valueOf(doubleValue2));
                    PaymententParmsDTO paymentParams7 = activity.paymentParams;
                    // Runs before the hideSmartCash check, so the payment method is restored even
                    // when the wallet views end up hidden.
                    activity.restoreLastPaymentMethod(paymentParams7 != null ? paymentParams7.getExtras() : null, true);
                    PaymententParmsDTO paymentParams8 = activity.paymentParams;
                    if (paymentParams8 != null) {
                        PaymentExtras extras6 = paymentParams8.getExtras();
                        // When hideSmartCash is TRUE, the wallet balance, smart-cash and warning
                        // views are hidden, only the divider is shown, and useEcash on the cart is
                        // turned off. The method then returns early and skips all of the wallet
                        // setup below.
                        if (extras6 != null && Intrinsics.areEqual(extras6.getHideSmartCash(), Boolean.TRUE)) {
                            activity.getBinding().paymentContent.walletBalanceLayout.setVisibility(8);
                            activity.getBinding().paymentContent.smartcashLayout.setVisibility(8);
                            activity.getBinding().paymentContent.walletWarning.setVisibility(8);
                            activity.getBinding().paymentContent.walletBalanceDivider.setVisibility(0);
                            CartV2.instance.useEcash = false;
                            return;
                        }
                    }
                    PaymententParmsDTO paymentParams9 = activity.paymentParams;
                    PaymentExtras extras7;
                    // With showSplitWallet TRUE, credits and wallet can each get their own line;
                    // any other value hides only the credits view.
                    if (paymentParams9 != null && (extras7 = paymentParams9.getExtras()) != null
                            && Intrinsics.areEqual(extras7.getShowSplitWallet(), Boolean.TRUE)) {
                        PaymententParmsDTO paymentParams10 = activity.paymentParams;
                        PaymentExtras extras8;
                        // The credits line needs showCredits TRUE and a display name that is not
                        // blank. Otherwise its views keep whatever visibility they already had.
                        if (paymentParams10 != null && (extras8 = paymentParams10.getExtras()) != null
                                && Intrinsics.areEqual(extras8.getShowCredits(), Boolean.TRUE)) {
                            PaymententParmsDTO paymentParams11 = activity.paymentParams;
                            String creditsDisplayName;
                            PaymentExtras extras9;
                            if (paymentParams11 != null && (extras9 = paymentParams11.getExtras()) != null) {
                                creditsDisplayName = extras9.getCreditsDisplayName();
                            } else {
                                creditsDisplayName = null;
                            }
                            if (creditsDisplayName != null && !kotlin.text.StringsKt.isBlank(creditsDisplayName)) {
                                activity.getBinding().paymentContent.credits.setVisibility(0);
                                activity.getBinding().paymentContent.smartcashTotal.setVisibility(0);
                                activity.getBinding().paymentContent.smartcashSeparator.setVisibility(0);
                                PaymententParmsDTO paymentParams12 = activity.paymentParams;
                                String creditsDisplayName1;
                                PaymentExtras extras10;
                                if (paymentParams12 != null && (extras10 = paymentParams12.getExtras()) != null) {
                                    creditsDisplayName1 = extras10.getCreditsDisplayName();
                                } else {
                                    creditsDisplayName1 = null;
                                }
                                String e02 = AppUtils.formatText(creditsDisplayName1);
                                PaymententParmsDTO paymentParams13 = activity.paymentParams;
                                double creditsAmount1;
                                PaymentExtras extras11;
                                if (paymentParams13 != null && (extras11 = paymentParams13.getExtras()) != null) {
                                    creditsAmount1 = extras11.getCredits();
                                } else {
                                    creditsAmount1 = 0.0;
                                }
                                // This line shows the credits amount on its own, not the combined
                                // balance shown in walletBalance.
                                String D = s.D(AppUtils.formatPrice(creditsAmount1), null, false, 3);
                                activity.getBinding().paymentContent.credits.setText(e02);
                                activity.getBinding().paymentContent.smartcashTotal.setText(": " + D);
                            }
                        }
                        PaymententParmsDTO paymentParams14 = activity.paymentParams;
                        PaymentExtras extras12;
                        // The wallet line follows the same rule using showWallet and
                        // walletDisplayName, and shows the wallet amount on its own.
                        if (paymentParams14 != null && (extras12 = paymentParams14.getExtras()) != null
                                && Intrinsics.areEqual(extras12.getShowWallet(), Boolean.TRUE)) {
                            PaymententParmsDTO paymentParams15 = activity.paymentParams;
                            String walletDisplayName;
                            PaymentExtras extras13;
                            if (paymentParams15 != null && (extras13 = paymentParams15.getExtras()) != null) {
                                walletDisplayName = extras13.getWalletDisplayName();
                            } else {
                                walletDisplayName = null;
                            }
                            if (walletDisplayName != null && !kotlin.text.StringsKt.isBlank(walletDisplayName)) {
                                activity.getBinding().paymentContent.wallet.setVisibility(0);
                                activity.getBinding().paymentContent.smartcashBalance.setVisibility(0);
                                activity.getBinding().paymentContent.smartcashSeparator.setVisibility(0);
                                PaymententParmsDTO paymentParams16 = activity.paymentParams;
                                String walletDisplayName1;
                                PaymentExtras extras14;
                                if (paymentParams16 != null && (extras14 = paymentParams16.getExtras()) != null) {
                                    walletDisplayName1 = extras14.getWalletDisplayName();
                                } else {
                                    walletDisplayName1 = null;
                                }
                                String e03 = AppUtils.formatText(walletDisplayName1);
                                PaymententParmsDTO paymentParams17 = activity.paymentParams;
                                double walletAmount1;
                                PaymentExtras extras15;
                                if (paymentParams17 != null && (extras15 = paymentParams17.getExtras()) != null) {
                                    walletAmount1 = extras15.getWallet();
                                } else {
                                    walletAmount1 = 0.0;
                                }
                                String D2 = s.D(AppUtils.formatPrice(walletAmount1), null, false, 3);
                                activity.getBinding().paymentContent.wallet.setText(e03);
                                activity.getBinding().paymentContent.smartcashBalance.setText(": " + D2);
                            }
                        }
                    } else {
                        activity.getBinding().paymentContent.credits.setVisibility(8);
                    }
                    // Reached whenever hideSmartCash is not TRUE. The wallet block is shown, the
                    // cart is set to use e-cash, and the wallet check box starts checked.
                    activity.getBinding().paymentContent.walletBalanceLayout.setVisibility(0);
                    CartV2.instance.useEcash = true;
                    View textView2 = activity.getBinding().paymentContent.walletBalanceCheckBox;
                    PaymententParmsDTO paymentParams18 = activity.paymentParams;
                    String walletName1;
                    PaymentExtras extras16;
                    if (paymentParams18 != null && (extras16 = paymentParams18.getExtras()) != null) {
                        walletName1 = extras16.getSmartcashname();
                    } else {
                        walletName1 = null;
                    }
                    // The description joins the formatted smartcashname, the
                    // desc_wallet_balance_is string and the balance label text set earlier.
                    textView2.setContentDescription(AppUtils.formatText(walletName1) + " "
                            + activity.getString(R.string.desc_wallet_balance_is) + " "
                            + activity.getBinding().paymentContent.walletBalance.getText());
                    activity.getBinding().paymentContent.walletBalanceCheckBox.setChecked(true);
                    // Recomputes credits plus wallet, giving 0.0 whenever the parameters or extras
                    // are missing.
                    PaymententParmsDTO paymentParams19 = activity.paymentParams;
                    double totalBalance;
                    if (paymentParams19 != null) {
                        PaymentExtras extras17 = paymentParams19.getExtras();
                        if (extras17 != null) {
                            double walletAmount2 = extras17.getWallet();
                            Double sum = null;
                            PaymententParmsDTO paymentParams20 = activity.paymentParams;
                            if (paymentParams20 != null) {
                                PaymentExtras extras18 = paymentParams20.getExtras();
                                if (extras18 != null) {
                                    sum = extras18.getCredits() + walletAmount2;
                                }
                            }
                            if (sum != null) {
                                totalBalance = sum;
                            } else {
                                totalBalance = 0.0;
                            }
                        } else {
                            totalBalance = 0.0;
                        }
                    } else {
                        totalBalance = 0.0;
                    }
                    AppCompatCheckBox walletBalanceCheckBox = activity.getBinding().paymentContent.walletBalanceCheckBox;
                    // The check box is visible only for a positive total; for example, 0.0 credits
                    // with 0.0 wallet hides it.
                    ViewKt.setVisible(walletBalanceCheckBox, totalBalance > 0.0);
                }
                return;
            case 1:
                // The button is enabled again and the spinner hidden before the outcome is
                // checked, so the user can retry after any result.
                activity.getBinding().paymentContent.placeOrderButton.setEnabled(true);
                activity.getBinding().paymentContent.progressBar.setVisibility(8);
                // Types 1 and 2 both show the response text in the activity's error popup; a null
                // response shows nothing.
                if (responseType != 0) {
                    if (responseType != 1) {
                        if (responseType == 2 && response != null) {
                            PaymentInfoActivity.showErrorPopup(activity, s.Z(activity, response));
                        }
                    } else if (response != null) {
                        PaymentInfoActivity.showErrorPopup(activity, s.Z(activity, response));
                    }
                } else if (Intrinsics.areEqual(command, "CHECKANDPUSHMULTIPLEORDERS")) {
                    Intent intent;
                    // When hasCart is true, the reply is parsed as CreateSubscriptionExtras and
                    // its details are turned back into JSON for the subscribedoption extra. If the
                    // parse gives null, Gson writes the string "null".
                    if (AppManager.hasCart()) {
                        CreateSubscriptionExtras createSubscriptionExtras = (CreateSubscriptionExtras) new Gson()
                                .fromJson(response, CreateSubscriptionExtras.class);
                        intent = new Intent(activity, SubscriptionDetailsActivity.class);
                        Object details = createSubscriptionExtras != null ? createSubscriptionExtras.getDetails() : null;
                        intent.putExtra("subscribedoption", new Gson().toJson(details));
                        intent.putExtra("fromCheckOutScreen", true);
                    } else {
                        // A parse failure is printed and ignored, so the success screen still
                        // opens with whatever checkOutExtras the cart already held.
                        try {
                            CartV2.instance.checkOutExtras = (CheckOutOrderExtras) new Gson().fromJson(response, CheckOutOrderExtras.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent = new Intent(activity, CheckOutSuccessActivity.class);
                    }
                    intent.setFlags(335544320);
                    activity.startActivity(intent);
                }
                return;
            default:
                // isLoading is toggled under activity.lock only while it is true, so after this
                // step it is false.
                if (activity.isLoading) {
                    Object lock = activity.lock;
                    if (lock != null) {
                        synchronized (lock) {
                            activity.isLoading ^= true;
                        }
                    }
                }
                // As in case 1, the button is enabled again and the spinner hidden before the
                // response type is checked.
                activity.getBinding().paymentContent.placeOrderButton.setEnabled(true);
                activity.getBinding().paymentContent.progressBar.setVisibility(8);
                if (responseType != 0) {
                    if (responseType != 1) {
                        // Type 2 is parsed as PlaceOrderFailResponse. Any exception while parsing
                        // or handling it, including a null parse result, ends in the catch below,
                        // which shows the raw response.
                        if (responseType == 2) {
                            try {
                                PlaceOrderFailResponse placeOrderFailResponse = (PlaceOrderFailResponse) new Gson()
                                        .fromJson(response, PlaceOrderFailResponse.class);
                                // With repeatedOrder TRUE, a confirmation dialog is built from the
                                // formatted extras text, and its place_order button is wired to a
                                // PaymentDialogClickListener for this activity. A null extras
                                // value gives a dialog with no message.
                                if (Intrinsics.areEqual(placeOrderFailResponse.getRepeatedOrder(), Boolean.TRUE)) {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                                            R.style.AlertDialogTheme);
                                    String message = null;
                                    String extras19 = placeOrderFailResponse.getExtras();
                                    if (extras19 != null) {
                                        message = s.Z(activity, extras19);
                                    }
                                    builder.setMessage(message);
                                    builder.setNegativeButton(R.string.cancel, new u(18));
                                    builder.setPositiveButton(R.string.place_order, new PaymentDialogClickListener(activity, 1));
                                    builder.create().show();
                                } else {
                                    // Otherwise, an alert whose showAlert is TRUE is shown as a
                                    // fragment built from the response and a PaymentFailAction.
                                    // Without such an alert, the extras text appears in a plain
                                    // dialog.
                                    RedirectAlert alert = placeOrderFailResponse.getAlert();
                                    if (alert != null && Intrinsics.areEqual(alert.getShowAlert(), Boolean.TRUE)) {
                                        io.flutter.plugins.sharedpreferences.c_2.s(placeOrderFailResponse,
                                                new PaymentFailAction(placeOrderFailResponse, activity))
                                                .show(activity.getSupportFragmentManager(), "");
                                    } else {
                                        String message = null;
                                        String extras20 = placeOrderFailResponse.getExtras();
                                        if (extras20 != null) {
                                            message = s.Z(activity, extras20);
                                        }
                                        AppUtils.showAlertDialog(activity, "", message);
                                    }
                                }
                            } catch (Exception e) {
                                // Shows the raw response text whenever the fail response cannot be
                                // parsed or handled.
                                AppUtils.showAlertDialog(activity, "", response, false);
                            }
                        }
                    } else {
                        // Type 1 shows the formatted response text. If building or showing it
                        // throws, the exception is recorded in Crashlytics and its message is
                        // shown instead.
                        try {
                            String message = null;
                            if (response != null) {
                                message = s.Z(activity, response);
                            }
                            AppUtils.showAlertDialog(activity, "", message, false);
                        } catch (Exception e2) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
                            AppUtils.showAlertDialog(activity, "", e2.getLocalizedMessage(), false);
                        }
                    }
                } else {
                    // On success, hasCart chooses between onPlacePaidOrder and onPlaceFreeOrder,
                    // and both receive the raw reply.
                    try {
                        AppManager.holder.getInstance();
                        if (AppManager.hasCart()) {
                            PaymentInfoActivity.onPlacePaidOrder(activity, response);
                        } else {
                            PaymentInfoActivity.onPlaceFreeOrder(activity, response);
                        }
                    } catch (Exception e3) {
                        // Any failure while handling a successful reply is recorded, and the user
                        // is asked to check order history, since the order may already have been
                        // placed.
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e3);
                        AppUtils.showAlertDialog(activity, "Place Order",
                                "Unexpected error occurred. Kindly confirm from Order history if order was placed successfully.\n"
                                + e3.getLocalizedMessage(), false);
                    }
                }
                return;
        }
    }
}
