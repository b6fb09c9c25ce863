/*
 * Single ActivityResultCallback serving several launchers of FlutterCommunicationFragment, picked
 * by kind: 0 reports a UPI payment outcome, 1 resets menu state after another screen returns, 2
 * reports a Google Pay outcome, and any other kind just refreshes the screen. Replies go to Dart
 * through the view model's lazily held MethodChannel and are skipped while that channel is null.
 * Missing result data never throws here; absent extras fall back to empty strings or defaults.
 */
package com.pririnex.daldazo.flutter_communication;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import io.flutter.plugin.common.MethodChannel;


import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

 public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    /**
     * Launcher selector; values other than 0, 1 and 2 fall to the refresh-only default.
     */
    public final int kind;

    public final FlutterCommunicationFragment owner;

    public ResultCallback(FlutterCommunicationFragment flutterCommunicationFragment, int kind) {
        this.kind = kind;
        owner = flutterCommunicationFragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        final ActivityResult it = (ActivityResult) result;
        String defaultValue = "";
        int action = FlutterCommunicationFragment.DEFAULT_REQUEST_CODE;

        switch(this.kind){
            case 0:
                action = FlutterCommunicationFragment.DEFAULT_REQUEST_CODE;
                FlutterCommunicationFragment flutterCommunicationFragment = owner;
                Intrinsics.checkNotNullParameter(flutterCommunicationFragment, "this$0");
                // -1 is Activity.RESULT_OK; every other code, including cancel (0), is reported as
                // "failure".
                if (it.getResultCode() == -1) {
                    MethodChannel reply = (MethodChannel) flutterCommunicationFragment.getViewModel().channel.getValue();
                    if (reply != null) {
                        reply.invokeMethod("upi_payment_result", "success", null);
                    }
                } else {
                    MethodChannel reply2 = (MethodChannel) flutterCommunicationFragment.getViewModel().channel.getValue();
                    if (reply2 != null) {
                        reply2.invokeMethod("upi_payment_result", "failure", null);
                    }
                }
                break;

            case 1:
                action = FlutterCommunicationFragment.DEFAULT_REQUEST_CODE;
                FlutterCommunicationFragment flutterCommunicationFragment2 = owner;
                Intrinsics.checkNotNullParameter(flutterCommunicationFragment2, "this$0");
                FlutterViewModel flutterViewModel = flutterCommunicationFragment2.getViewModel();
                Intent data = it.getData();
                AppSession session = AppManager.holder;
                Foodcourts orDefault = session.getInstance().getSelectedFoodcourt();
                // Defaults: slots on (true) when no food court or extras are selected, ordering
                // off (false).
                boolean showMenuExt = true;
                if (orDefault != null) {
                    FoodcourtExtras foodcourtExtras = orDefault.getExtras();
                    if (foodcourtExtras != null) {
                        showMenuExt = foodcourtExtras.getSlots();
                    }
                }
                Foodcourts orDefault2 = session.getInstance().getSelectedFoodcourt();
                boolean ordering = false;
                if (orDefault2 != null) {
                    FoodcourtExtras foodcourtExtras2 = orDefault2.getExtras();
                    if (foodcourtExtras2 != null) {
                        ordering = foodcourtExtras2.getOrdering();
                    }
                }
                // The cart's menuItem is cleared and the screen refreshed on every return, before
                // any date handling.
                CartV2.instance.menuItem = null;
                flutterViewModel.refreshScreen();
                // The returned date is taken only when slots, ordering and viewMenu are all true.
                // Example: slots true, ordering true, viewMenu true and a non-empty extra set
                // selectedDate; an empty or missing extra, or ordering false, keeps the previous
                // selectedDate.
                if (showMenuExt) {
                    if (ordering && flutterViewModel.viewMenu) {
                        String stringExtra = data != null ? data.getStringExtra("selectedViewOnlyMenuFetchDate") : null;
                        if (!(stringExtra == null || stringExtra.length() == 0)) {
                            flutterViewModel.selectedDate = stringExtra;
                        }
                    }
                }
                break;

            case 2:
                action = FlutterCommunicationFragment.DEFAULT_REQUEST_CODE;
                FlutterCommunicationFragment flutterCommunicationFragment3 = owner;
                Intrinsics.checkNotNullParameter(flutterCommunicationFragment3, "this$0");
                int resultCode = it.getResultCode();
                // Three outcomes: -1 is success carrying paymentMethodId, 0 is failure carrying
                // the "message" extra, and any other code is failure with a fixed text.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        MethodChannel reply5 = (MethodChannel) flutterCommunicationFragment3.getViewModel().channel.getValue();
                        if (reply5 != null) {
                            // LinkedHashMap keeps the keys in insertion order, status before
                            // message.
                            Map<String, Object> payload = new LinkedHashMap<>();
                            payload.put("status", "failure");
                            payload.put("message", "Payment Failed or Cancelled by User");
                            reply5.invokeMethod("google_pay_payment_result", payload, null);
                        }
                    } else {
                        // Code 0 is what GooglePayPaymentHolderActivity.finishWithError sets, so
                        // its "message" extra, such as "Invalid Configuration", reaches Dart; a
                        // missing message becomes an empty string.
                        Intent resultData = it.getData();
                        BaseBundle extras = resultData != null ? resultData.getExtras() : null;
                        String string = extras != null ? extras.getString("message") : null;
                        MethodChannel reply6 = (MethodChannel) flutterCommunicationFragment3.getViewModel().channel.getValue();
                        if (reply6 != null) {
                            Map<String, Object> payload = new LinkedHashMap<>();
                            payload.put("status", "failure");
                            payload.put("message", string != null ? string : defaultValue);
                            reply6.invokeMethod("google_pay_payment_result", payload, null);
                        }
                    }
                } else {
                    Intent resultData = it.getData();
                    BaseBundle extras = resultData != null ? resultData.getExtras() : null;
                    // A missing paymentMethodId is still reported as success, with an empty string
                    // as the id.
                    String string2 = extras != null ? extras.getString("paymentMethodId") : null;
                    MethodChannel reply8 = (MethodChannel) flutterCommunicationFragment3.getViewModel().channel.getValue();
                    if (reply8 != null) {
                        Map<String, Object> payload = new LinkedHashMap<>();
                        payload.put("status", "success");
                        payload.put("paymentMethodId", string2 != null ? string2 : defaultValue);
                        reply8.invokeMethod("google_pay_payment_result", payload, null);
                    }
                }
                break;

            default:
                action = FlutterCommunicationFragment.DEFAULT_REQUEST_CODE;
                FlutterCommunicationFragment flutterCommunicationFragment4 = owner;
                Intrinsics.checkNotNullParameter(flutterCommunicationFragment4, "this$0");
                // Kinds beyond 2 only refresh, ignoring the result code and data.
                flutterCommunicationFragment4.getViewModel().refreshScreen();
                break;
        }
    }
}
