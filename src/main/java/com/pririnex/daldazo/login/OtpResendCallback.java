/*
 * Function1 callback run after an OTP resend in OTPVerificationActivity; it receives the
 * ResendOtpType that was used. Branches 0 to 3, given by the WhatsApp and SMS buttons in
 * OtpClickListener, restart the OTP timer. Any other branch, given by the email button, starts the
 * resend countdown. The type argument is only null-checked and does not pick the branch.
 */
package com.pririnex.daldazo.login;

import com.pririnex.daldazo.models.location.ResendOtpType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpResendCallback implements Function1 {

    /**
     * Fixed at construction; it alone selects the action.
     */
    public final int branch;
    public final OTPVerificationActivity activity;

    public OtpResendCallback(OTPVerificationActivity oTPVerificationActivity, int i) {
        this.branch = i;
        this.activity = oTPVerificationActivity;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.branch;
        OTPVerificationActivity activity = this.activity;
        // The cast comes before the switch, so an argument of another type throws
        // ClassCastException in every branch; a null argument passes the cast and then fails the
        // "it" check.
        ResendOtpType type = (ResendOtpType) it;
        switch (i) {
            case 0: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "it");
                activity.startOtpTimer();
                break;
            }
            case 1: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "it");
                activity.startOtpTimer();
                break;
            }
            case 2: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "it");
                activity.startOtpTimer();
                break;
            }
            case 3: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "it");
                activity.startOtpTimer();
                break;
            }
            default: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "it");
                activity.startResendCountdown();
                break;
            }
        }
        // Every branch returns Unit, as Function1 requires.
        return Unit.INSTANCE;
    }
}
