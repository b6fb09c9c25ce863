/*
 * Sends the verification screen's verify or cancel action on click, then switches the screen to
 * its verifying state.
 */
package com.pririnex.daldazo.chekout.views;

import android.view.View;

public final class UpiVerifyClickListener implements View.OnClickListener {
    public final int mode;
    public final UPIPaymentVerificationActivity activity;

    public UpiVerifyClickListener(UPIPaymentVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final UPIPaymentVerificationActivity activity = this.activity;
        // Mode 0 sends verifyAction; any other mode sends cancelAction. The request goes out
        // before the verifying state is shown.
        switch (this.mode) {
            case 0:
                int flag = UPIPaymentVerificationActivity.initialFlag;
                activity.verifyPayment(activity.verifyAction);
                activity.showVerifyingState();
                return;
            default:
                int flag2 = UPIPaymentVerificationActivity.initialFlag;
                activity.verifyPayment(activity.cancelAction);
                activity.showVerifyingState();
                return;
        }
    }
}
