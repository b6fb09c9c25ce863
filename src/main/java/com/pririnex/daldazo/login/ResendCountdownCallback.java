/*
 * One-argument callback that receives the remaining countdown text while a resend cooldown runs on
 * the OTP screen, and returns Unit. The branch fixed at construction selects what is updated. With
 * 0, the text "Resend code in <seconds>" is written onto the resend button itself, which is
 * disabled and greyed. Any other value writes the same text into a separate timer label and
 * disables the WhatsApp, SMS and plain resend buttons, giving the first two a transparent
 * background and grey icon, text and stroke. ResendButtonUpdater performs the reverse step of
 * enabling the resend buttons again.
 */
package com.pririnex.daldazo.login;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OtpBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResendCountdownCallback implements Function1 {
    /**
     * 0 selects the countdown on the button label; any other value selects the timer-label path
     * that greys every channel.
     */
    public final int branch;
    public final OtpBindingBase binding;
    public final OTPVerificationActivity activity;

    public ResendCountdownCallback(OtpBindingBase binding, OTPVerificationActivity activity, int branch) {
        this.branch = branch;
        this.binding = binding;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        OTPVerificationActivity activity = this.activity;
        OtpBindingBase binding = this.binding;
        // The argument is cast to String without a type check, so a non-String input throws
        // ClassCastException; a null passes the cast and is rejected by checkNotNullParameter
        // below.
        String seconds = (String) obj;
        switch (branch) {
            case 0:
                // Countdown shown on the disabled resend button
                int buttonDefaultCode = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(seconds, "seconds");
                // With "30" as input, the button reads "Resend code in 30"; the seconds text is
                // used exactly as passed, with no formatting.
                binding.resendButton.setText("Resend code in " + seconds);
                TextView textView = binding.resendButton;
                textView.setEnabled(false);
                // The text is greyed explicitly as well as disabled, because setTextColor with a
                // single int replaces any colour state list the view held.
                textView.setTextColor(ContextCompat.getColor(activity, R.color.disabled_grey_text));
                break;
            default:
                // Countdown in the timer text; all resend options are greyed out meanwhile
                int timerDefaultCode = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(seconds, "seconds");
                // Unlike branch 0, the resend button text is left untouched here; the countdown
                // goes into resendTimerText on the captured binding.
                binding.resendTimerText.setText("Resend code in " + seconds);
                // Every access to activity.binding repeats the null check. If it is unset, the
                // first access throws an uninitialized-property exception, and the timer text
                // written just above stays changed while no button is disabled.
                OtpBindingBase activityBinding1 = activity.binding;
                if (activityBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // All three resend channels are disabled, so none of them can be triggered during
                // the cooldown.
                activityBinding1.resendButtonWhatsApp.setEnabled(false);
                OtpBindingBase activityBinding2 = activity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding2.resendButtonSms.setEnabled(false);
                OtpBindingBase activityBinding3 = activity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding3.resendButton.setEnabled(false);
                OtpBindingBase activityBinding4 = activity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // A transparent background together with a grey stroke, icon and text gives the
                // WhatsApp and SMS buttons an outlined, inactive look; only these two receive the
                // extra styling.
                int color = ContextCompat.getColor(activity, R.color.transparent);
                activityBinding4.resendButtonWhatsApp.setBackgroundColor(color);
                OtpBindingBase activityBinding5 = activity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding5.resendButtonWhatsApp.setIconTint(ContextCompat.getColorStateList(activity, R.color.disabled_grey_text));
                OtpBindingBase activityBinding6 = activity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding6.resendButtonSms.setIconTint(ContextCompat.getColorStateList(activity, R.color.disabled_grey_text));
                OtpBindingBase activityBinding7 = activity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding7.resendButtonWhatsApp.setTextColor(ContextCompat.getColor(activity, R.color.disabled_grey_text));
                OtpBindingBase activityBinding8 = activity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int color2 = ContextCompat.getColor(activity, R.color.transparent);
                activityBinding8.resendButtonSms.setBackgroundColor(color2);
                OtpBindingBase activityBinding9 = activity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding9.resendButtonSms.setTextColor(ContextCompat.getColor(activity, R.color.disabled_grey_text));
                OtpBindingBase activityBinding10 = activity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Stroke colours use the disabled_grey_button colour, while icons and text use
                // disabled_grey_text.
                activityBinding10.resendButtonWhatsApp.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.disabled_grey_button));
                OtpBindingBase activityBinding11 = activity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityBinding11.resendButtonSms.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.disabled_grey_button));
                OtpBindingBase activityBinding12 = activity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The timer label is greyed last, after the buttons.
                activityBinding12.resendTimerText.setTextColor(ContextCompat.getColor(activity, R.color.disabled_grey_text));
                break;
        }
        return unit;
    }
}
