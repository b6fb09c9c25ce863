/*
 * Click handler for the redirect alert dialog, with four behaviours chosen by mode. Mode 0 clears
 * the app currency and the cart, then sends the user to HomeDashboardActivity through
 * RemoteConfigurationService. Mode 1 dismisses, removes the dialog's selected option from the
 * cart's custom fields and confirms through the listener. Mode 2 stores the selected order under
 * that option, runs the listener's callback if the listener is in mode 0, and then dismisses. Any
 * other mode confirms and then dismisses. The dialog supplies selectedOptionId, selectedOrder,
 * response and listener, and in every mode the listener is cast to PaymentFailAction.
 */
package com.pririnex.daldazo.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.PaymentFailAction;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.models.order.RedirectAlert;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.AppManager;

import kotlin.jvm.functions.Function1;

public final class RedirectAlertClickListener implements View.OnClickListener {
    public final int mode;
    public final RedirectAlertDialog fragment;

    public RedirectAlertClickListener(RedirectAlertDialog redirectAlertDialog, int mode) {
        this.mode = mode;
        this.fragment = redirectAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i2 = this.mode;
        final RedirectAlertDialog redirectAlertDialog = this.fragment;
        switch (i2) {
            case 0:
                AppManager.holder.getInstance().currency = null;
                CartV2.instance.getClass();
                CartV2.reset();
                androidx.camera.core.impl.utils.executor.h_2.B();
                Intent intent = new Intent(redirectAlertDialog.getContext(), (Class<?>) HomeDashboardActivity.class);
                // 335544320 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TASK
                // (0x04000000), so the dashboard starts a fresh task with the earlier activities
                // cleared.
                intent.setFlags(335544320);
                RemoteConfigurationService remoteConfigurationService = RemoteConfigurationService.instance;
                FragmentActivity activityRequireActivity = redirectAlertDialog.requireActivity();
                // The IntentExtrasCopier in mode 0 copies this intent's extras and flags onto the
                // Intent it is invoked with.
                RemoteConfigurationService.redirectToScreen$default(remoteConfigurationService, activityRequireActivity, HomeDashboardActivity.class, "on_boarding_flow", new IntentExtrasCopier(0, intent), 8);
                return;
            case 1:
                // Here the dialog is dismissed before the cart and listener are touched, while
                // mode 2 and the default case dismiss last.
                redirectAlertDialog.dismiss();
                CartV2.instance.customFields.remove(redirectAlertDialog.selectedOptionId);
                CheckoutCallback checkoutCallback = redirectAlertDialog.listener;
                if (checkoutCallback != null) {
                    ((PaymentFailAction) checkoutCallback).handleConfirm();
                    return;
                }
                return;
            case 2:
                // response is dereferenced without a null check, so it must be set before this
                // button can be clicked.
                RedirectAlert alert = redirectAlertDialog.response.getAlert();
                if (alert != null) {
                    String alertType = alert.getAlertType();
                    if (alertType != null) {
                        // the comparison result is not used
                        alertType.equals("timeslot_expired");
                    }
                }
                // Stores the chosen order under the selected option id, the same key that mode 1
                // removes.
                CartV2.instance.customFields.put(redirectAlertDialog.selectedOptionId, redirectAlertDialog.selectedOrder);
                CheckoutCallback checkoutCallback2 = redirectAlertDialog.listener;
                if (checkoutCallback2 != null) {
                    PaymentFailAction paymentFailAction = (PaymentFailAction) checkoutCallback2;
                    // Only a PaymentFailAction in mode 0 reacts: its callback is cast to a Kotlin
                    // Function1 and invoked with its argument. In other modes nothing runs before
                    // the dialog is dismissed.
                    switch (paymentFailAction.mode) {
                        case 0:
                            ((Function1) paymentFailAction.callback).invoke(paymentFailAction.argument);
                            break;
                        default:
                            break;
                    }
                }
                redirectAlertDialog.dismiss();
                return;
            default:
                // Unlike mode 1, the custom fields are left untouched here and the dialog is
                // dismissed only after confirming.
                CheckoutCallback checkoutCallback3 = redirectAlertDialog.listener;
                if (checkoutCallback3 != null) {
                    ((PaymentFailAction) checkoutCallback3).handleConfirm();
                }
                redirectAlertDialog.dismiss();
                return;
        }
    }
}
