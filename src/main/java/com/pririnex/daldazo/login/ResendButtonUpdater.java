/*
 * Zero-argument callback that restores a resend control on the OTP verification screen once its
 * countdown has ended, and returns Unit. The branch fixed at construction picks the target: 0
 * updates the phone resend button, and any other value updates the e-mail resend button. Each path
 * takes its text from the btnresend string and enables the button. It then registers the trimmed
 * label as a single clickable link through AppUtils.setClickableLinks in dark grey, with an
 * OtpClickListener created with code 8 for the phone path or 9 for the e-mail path.
 */
package com.pririnex.daldazo.login;

import android.widget.TextView;

import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OtpBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import com.pririnex.daldazo.utils.AppUtils;

public final class ResendButtonUpdater implements Function0 {
    /**
     * Selects the control that invoke() restores; only 0 is matched explicitly, and every other
     * value takes the e-mail path.
     */
    public final int branch;
    public final OtpBindingBase binding;
    public final OTPVerificationActivity activity;

    public ResendButtonUpdater(OtpBindingBase binding, OTPVerificationActivity activity, int branch) {
        this.branch = branch;
        this.binding = binding;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        OTPVerificationActivity activity = this.activity;
        OtpBindingBase binding = this.binding;
        switch (branch) {
            case 0:
                // Re-enables the resend button once the countdown is over
                int mobileDefaultCode = OTPVerificationActivity.DEFAULT_CODE;
                // These checks throw if the captured binding or activity is null, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.btnresend);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String resendText = s.M(string);
                TextView textView = binding.resendButton;
                textView.setText(resendText);
                textView.setEnabled(true);
                Map map = AppUtils.valueMap;
                Pair[] links = new Pair[1];
                String string2 = activity.getString(R.string.btnresend);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The link label is built from the trimmed resource text, while the text set above
                // used the untrimmed string.
                String resendLabel = s.M(kotlin.text.StringsKt.trim(string2).toString());
                OtpClickListener otpClickListener = new OtpClickListener(activity, 8);
                links[0] = new Pair(resendLabel, otpClickListener);
                // One link only, so the listener is bound to the resend label and nothing else in
                // the view.
                AppUtils.setClickableLinks(textView, links, "#333333", 2);
                break;
            default:
                // Re-enables the e-mail resend button once the countdown is over
                int emailDefaultCode = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView2 = binding.resendButtonForEmail;
                textView2.setEnabled(true);
                String string3 = activity.getString(R.string.btnresend);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                textView2.setText(s.M(string3));
                Map map2 = AppUtils.valueMap;
                // The e-mail path also reads the activity's own binding, and throws an
                // uninitialized-property exception if the activity has not set it yet; the enable
                // and text changes above have already been applied by then.
                OtpBindingBase activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Links go onto the activity binding's e-mail button, while enabling and text went
                // to the captured binding's button; both are the same view only when the two
                // bindings are the same object.
                TextView textView3 = activityBinding.resendButtonForEmail;
                Intrinsics.checkNotNullExpressionValue(textView3, "resendButtonForEmail");
                Pair[] emailLinks = new Pair[1];
                String string4 = activity.getString(R.string.btnresend);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String emailResendLabel = s.M(kotlin.text.StringsKt.trim(string4).toString());
                OtpClickListener otpClickListener2 = new OtpClickListener(activity, 9);
                emailLinks[0] = new Pair(emailResendLabel, otpClickListener2);
                AppUtils.setClickableLinks(textView3, emailLinks, "#333333", 2);
                break;
        }
        // Returning Unit lets this object serve wherever a Kotlin () -> Unit function is expected.
        return unit;
    }
}
