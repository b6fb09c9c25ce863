/*
 * Runs a UPI payment. On a fresh start it opens the app named in the launching intent with a VIEW
 * intent for the given data and records the launch time. When request 1003 returns, it asks the
 * server to verify the payment and starts a countdown for whatever is left of a five-minute
 * window. Verification goes through the shared UserService: a "verifyrecharge" wallet request in
 * the recharge flow, otherwise a multiple-order check using payment ids from the cart's checkout
 * extras. The ids, start time and recharge flag are kept across recreation, and a restored
 * activity does not relaunch the UPI app. The view fields used by the state methods are cached in
 * onCreate and must be set before those methods run.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutCountDownTimer;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.UpiPaymentVerificationBinding;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UPIPaymentVerificationActivity extends BaseAppActivity {
    public static final int initialFlag = 0;
    public final String verifyAction = "verify";
    public final String cancelAction = "cancel";
    /**
     * Length of the verification window: 300000 ms, which is 5 minutes, used to work out the
     * countdown in onActivityResult.
     */
    public final long timeoutMillis = 300000; // 5 minutes
    /**
     * Bundle key for startTime; the same key is written in onSaveInstanceState and read back in
     * onCreate.
     */
    public final String startTimeKey = "start_time";
    public CustomButton verifyButton;
    public AppCompatButton cancelButton;
    public TextView timerView;
    public TextView timer;
    public LottieAnimationView lottieAnimation;
    public TextView messageView;
    public TextView messageExclamation;
    /**
     * Epoch millis recorded when the UPI app is launched, or the value restored from saved state.
     */
    public long startTime;
    /**
     * The binding is built on the first getBinding() call and the same instance is returned after
     * that.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new androidx.activity.e_2(this, 6));
    /**
     * Payment ids for the order check. They start from the cart's checkout extras and are replaced
     * by saved state when there is any.
     */
    public ArrayList paymentIds;
    public String rechargePaymentId;
    public boolean isFromRecharge;
    /**
     * Set by launchUpiIntent or from saved state. If it was never assigned, the non-recharge path
     * of verifyPayment and onSaveInstanceState both throw.
     */
    public String subscriptionPaymentId;

    /**
     * Switches the animation to the error clip and shows text saying the bank's debit confirmation
     * failed and asking the user to verify again after a few seconds.
     */
    public static final void showErrorState(UPIPaymentVerificationActivity upiPaymentVerificationActivity) {
        LottieAnimationView lottieAnimationView = upiPaymentVerificationActivity.lottieAnimation;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieAnimation");
            throw null;
        }
        lottieAnimationView.setAnimation(R.raw.error_lottie);
        LottieAnimationView lottieAnimationView2 = upiPaymentVerificationActivity.lottieAnimation;
        if (lottieAnimationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieAnimation");
            throw null;
        }
        lottieAnimationView2.playAnimation();
        TextView textView = upiPaymentVerificationActivity.messageExclamation;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageExclamation");
            throw null;
        }
        textView.setText(upiPaymentVerificationActivity.getString(R.string.oops));
        TextView textView2 = upiPaymentVerificationActivity.messageView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            throw null;
        }
        textView2.setText(upiPaymentVerificationActivity.getString(R.string.bank_confirmation_of_your_debit_failed_if_your_amount_is_debited_please_click_on_verify_payment_after_few_seconds));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the UPI launch (request 1003) triggers verification. resultCode and
        // data are not inspected, so verification runs for any result.
        if (requestCode != 1003) {
            return;
        }
        verifyPayment(verifyAction);
        // startTime now holds the elapsed millis. For example, a launch 60000 ms ago leaves 300000
        // - 60000 = 240000 ms, a four-minute countdown.
        startTime = System.currentTimeMillis() - startTime;
        final long left = timeoutMillis - startTime;
        if (left > 0) {
            new CheckoutCountDownTimer(left, this).start();
        } else {
            // The window has already passed, so the timer view is hidden instead of counting down.
            View view = this.timerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timer");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding() here creates the binding. Each view is then cached in a field, with
        // a null check before it is assigned.
        setContentView(getBinding().getRoot());
        CustomButton customButton = getBinding().verifyButton;
        Intrinsics.checkNotNullParameter(customButton, "<set-?>");
        this.verifyButton = customButton;
        AppCompatButton appCompatButton = getBinding().cancelButton;
        Intrinsics.checkNotNullParameter(appCompatButton, "<set-?>");
        this.cancelButton = appCompatButton;
        TextView textView = getBinding().timerView;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.timerView = textView;
        // timer and timerView refer to the same TextView.
        this.timer = textView;
        LottieAnimationView lottieAnimationView = getBinding().lottieAnimation;
        Intrinsics.checkNotNullParameter(lottieAnimationView, "<set-?>");
        this.lottieAnimation = lottieAnimationView;
        TextView textView2 = getBinding().messageView;
        Intrinsics.checkNotNullParameter(textView2, "<set-?>");
        this.messageView = textView2;
        TextView textView3 = getBinding().messageExclamation;
        Intrinsics.checkNotNullParameter(textView3, "<set-?>");
        this.messageExclamation = textView3;
        
        // With no checkout extras in the cart, paymentIds starts as null.
        CheckOutOrderExtras extra = CartV2.instance.checkOutExtras;
        this.paymentIds = extra != null ? extra.getPaymentid() : null;
        
        try {
            // A recreated activity restores its state and skips relaunching the UPI app. Any
            // exception on either path is printed and swallowed, so the buttons are still wired
            // below.
            if (savedInstanceState != null) {
                this.paymentIds = savedInstanceState.getStringArrayList("extras_payment_id");
                
                this.rechargePaymentId = savedInstanceState.getString("recharge_payment_id");
                this.isFromRecharge = savedInstanceState.getBoolean("extras_is_from_recharge_screen", false);
                String string = savedInstanceState.getString("extras_subscription_payment_id", "");
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                this.subscriptionPaymentId = string;
                // getLong returns 0 when the key is absent.
                this.startTime = savedInstanceState.getLong(startTimeKey);
            } else {
                this.launchUpiIntent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        View button = this.verifyButton;
        if (button != null) {
            // The verify button gets listener selector 0 and the cancel button selector 1; either
            // field being unset throws.
            button.setOnClickListener(new UpiVerifyClickListener(this,0));
            button = this.cancelButton;
            if (button != null) {
                button.setOnClickListener(new UpiVerifyClickListener(this, 1));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("verifyButton");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // paymentIds may be null here and is stored as it is.
        outState.putStringArrayList("extras_payment_id", this.paymentIds);
        outState.putLong(startTimeKey, startTime);
        outState.putBoolean("extras_is_from_recharge_screen", this.isFromRecharge);
        
        String subscriptionId = this.subscriptionPaymentId;
        // The recharge payment id is saved only in this branch, together with the subscription id;
        // a null subscription id throws instead.
        if (subscriptionId != null) {
            outState.putString("extras_subscription_payment_id", subscriptionId);
            outState.putString("recharge_payment_id", this.rechargePaymentId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionPaymentId");
            throw null;
        }
    }

    public final void verifyPayment(String actionType) {
        // Recharge flow: sends a wallet request for rechargePaymentId with callback selector 1.
        // The buttons stay enabled, and nothing is sent when userService is null.
        if (this.isFromRecharge) {
            UserService userService = AppManager.Companion.getInstance().userService;
            if (userService != null) {
                userService.sendWalletRequest(
                        new UpiVerificationResponseCallback(this, actionType, 1),
                        "verifyrecharge",
                        rechargePaymentId,
                        null, null
                );
            }
        } else {
            try {
                CartV2.instance.getClass();
                String.valueOf(paymentIds);
                // Both buttons are disabled before the request is sent; nothing in this method
                // enables them again.
                setButtonsEnabled(false);
                UserService userService = AppManager.Companion.getInstance().userService;
                // A null service throws here; the catch below prints the exception and swallows
                // it.
                Intrinsics.checkNotNull(userService);
                UpiVerificationResponseCallback _callback = new UpiVerificationResponseCallback(this, actionType, 0);
                // A null id list is sent as an empty list.
                ArrayList<String> paymentIdsTemp = paymentIds != null ? paymentIds : new ArrayList<>();
                String subscriptionId = subscriptionPaymentId;
                if (subscriptionId != null) {
                    userService.checkAndPushMultipleOrders(_callback, paymentIdsTemp, subscriptionId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionPaymentId");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets both buttons to the same state; throws if either one has not been cached yet.
     */
    public final void setButtonsEnabled(boolean enabled) {
        View button = verifyButton;
        if (button != null) {
            button.setEnabled(enabled);
            button = cancelButton;
            if (button != null) {
                button.setEnabled(enabled);
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("verifyButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        throw null;
    }

    public final UpiPaymentVerificationBinding getBinding() {
        Object value = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (UpiPaymentVerificationBinding) value;
    }

    public final void launchUpiIntent() {
        startTime = System.currentTimeMillis();
        // "data" is parsed as the URI to view, and "package_name" limits the intent to that app.
        String data = getIntent().getStringExtra("data");
        String packageName = getIntent().getStringExtra("package_name");

        // String.valueOf turns a missing extra into the four-character text "null" rather than a
        // null reference; the same holds for the recharge id.
        subscriptionPaymentId = String.valueOf(getIntent().getStringExtra("subscription_payment_id"));
        rechargePaymentId = String.valueOf(getIntent().getStringExtra("recharge_payment_id"));
        isFromRecharge = getIntent().getBooleanExtra("extras_is_from_recharge_screen", false);

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(data));
        intent.setPackage(packageName);

        // Request code 1003 matches the check in onActivityResult, which is what sets verification
        // and the countdown going.
        startActivityForResult(intent, 1003, null);
    }

    /**
     * Shows the verify_payment animation with "hold on" and "payment being verified" text; throws
     * if any of the three views is not yet cached.
     */
    public final void showVerifyingState() {
        LottieAnimationView lottieAnimationView = lottieAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(R.raw.verify_payment);
            LottieAnimationView lottieAnimationView2 = lottieAnimation;
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.playAnimation();
                TextView textView = messageExclamation;
                if (textView != null) {
                    textView.setText(getString(R.string.hold_on));
                    TextView textView2 = messageView;
                    if (textView2 != null) {
                        textView2.setText(getString(R.string.payment_being_verified));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messageExclamation");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimation");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lottieAnimation");
            throw null;
        }
    }
}
