/*
 * Dialog button listener that submits the order through the activity. actionType 0 calls
 * submitOrder(true), and any other type calls submitOrder(false) and then cancels the dialog.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.DialogInterface;

public final class PaymentDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int actionType;
    public final PaymentInfoActivity activity;

    public PaymentDialogClickListener(PaymentInfoActivity paymentinfoactivity, int i) {
        actionType = i;
        activity = paymentinfoactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        switch (actionType)
        {
        case 0:
        {
            int index = PaymentInfoActivity.DEFAULT_INDEX;
            activity.submitOrder(true);
            return;
        }
        default:
        {
            int index = PaymentInfoActivity.DEFAULT_INDEX;
            activity.submitOrder(false);
            // Only this branch cancels the dialog explicitly.
            dialoginterface.cancel();
            return;
        }
        }
    }
}
