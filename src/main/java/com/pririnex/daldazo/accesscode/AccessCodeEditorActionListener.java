/*
 * Reacts to the keyboard's action key or Enter in three different text fields, selected by an
 * integer given at construction along with an untyped target. The target is cast to the type the
 * branch expects: AccessCodeActivity for 0, WalletOptionHolder for 1, and OTPVerificationActivity
 * for any other value. Each branch only hides the keyboard, clears focus or clears fields, and
 * every path returns false, so the event is not marked as consumed and the platform's default
 * editor-action handling still runs.
 */
package com.pririnex.daldazo.accesscode;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pririnex.daldazo.adapter.WalletOptionHolder;
import com.pririnex.daldazo.databinding.PaymentFormBinding;
import com.pririnex.daldazo.databinding.PluxeeFormBinding;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AccessCodeEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which editor action handler this listener runs.
    public final int action;
    /**
     * Must be of the type the chosen action casts to; a mismatch throws ClassCastException when
     * the event arrives.
     */
    public final Object target;

    public AccessCodeEditorActionListener(Object target, int action) {
            this.action = action;
            this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            int action = this.action;
            Object target = this.target;
            switch (action) {
                    case 0:
                            AccessCodeActivity accessCodeActivity = (AccessCodeActivity) target;
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(accessCodeActivity, "this$0");
                            Intrinsics.checkNotNullParameter(textView, "<unused var>");

                            // 66 is KEYCODE_ENTER; action ids 6, 2, 5, 4 and 3 are Done, Go, Next,
                            // Send and Search. Because && binds tighter than ||, a null keyEvent
                            // only skips the Enter test; for example, actionId 5 with a null event
                            // still hides the keyboard.
                            if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6 || actionId == 2 || actionId == 5 || actionId == 4 || actionId == 3) {
                                    PaymentFormBinding paymentFormBinding = accessCodeActivity.binding;
                                    if (paymentFormBinding != null) {
                                            AppUtils.hideKeyboard(accessCodeActivity, paymentFormBinding.cardNumberEditText);
                                            return false;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                            }
                            return false;

                    case 1:
                            WalletOptionHolder walletOptionHolder = (WalletOptionHolder) target;
                            int defaultType = WalletOptionHolder.defaultType;
                            Intrinsics.checkNotNullParameter(walletOptionHolder, "this$0");
                            // Only the Done action hides the keyboard; Next or Enter alone does
                            // nothing here.
                            if (actionId != 6) {
                                    return false;
                            }
                            PluxeeFormBinding pluxeeFormBinding = walletOptionHolder.binding;
                            Context context = pluxeeFormBinding.getRoot().getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            View editText = pluxeeFormBinding.priceEditText;
                            AppUtils.hideKeyboard(context, editText);
                            // Focus is cleared after the keyboard is hidden, so the price field
                            // stops showing as active.
                            editText.clearFocus();
                            return false;

                    default:
                            OTPVerificationActivity otpVerificationActivity = (OTPVerificationActivity) target;
                            int otpDefaultCode = OTPVerificationActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(otpVerificationActivity, "this$0");
                            // Enter or Done clears the OTP fields through clearOtpFields; any
                            // other action leaves them unchanged.
                            if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6) {
                                    otpVerificationActivity.clearOtpFields();
                                    return false;
                            }
                            return false;
            }
    }
}
