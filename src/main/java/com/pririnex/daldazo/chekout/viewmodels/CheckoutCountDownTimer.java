/*
 * Drives the countdown text and timeout actions of four checkout screens from one CountDownTimer
 * subclass. Each constructor fixes kind and stores its screen or view model in target, and onTick
 * and onFinish switch on kind and cast target back to that same type, so kind and target must
 * always be set together. Each tick formats the remaining time and writes it into a LiveData, a
 * TextView or a button label. When the count ends, onFinish hands control to that screen's own
 * follow-up action. Nothing happens until the caller calls start().
 */
package com.pririnex.daldazo.chekout.viewmodels;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.chekout.views.CheckOutRunnable;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.chekout.views.UPIPaymentVerificationActivity;
import com.pririnex.daldazo.databinding.PaymentWebBinding;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

/**
 * A countdown timer shared by the checkout screens. {@code kind} selects what it updates:
 * 0 the checkout view model, 1 the checkout success screen, 2 the UPI verification screen,
 * 3 the payment web view.
 */
public final class CheckoutCountDownTimer extends CountDownTimer {

    /**
     * Selects the branch in onTick and onFinish; 0, 1 and 2 have their own cases, and any other
     * value falls to the default case, which casts target to PaymentWebViewActivity.
     */
    public final int kind;
    public final Object target;

    public CheckoutCountDownTimer(CheckoutViewModel checkoutViewModel, long slot) {
        super(slot, 1000L);
        this.kind = 0;
        this.target = checkoutViewModel;
    }

    public CheckoutCountDownTimer(CheckOutSuccessActivity checkOutSuccessActivity, long slot) {
        // Ticks every 100 ms rather than every second, so the success screen's label is refreshed
        // ten times a second.
        super(slot, 100L);
        this.kind = 1;
        this.target = checkOutSuccessActivity;
    }


    public CheckoutCountDownTimer(long slot, UPIPaymentVerificationActivity timer) {
        super(slot, 1000L);
        this.kind = 2;
        this.target = timer;
    }

    public CheckoutCountDownTimer(PaymentWebViewActivity paymentWebViewActivity) {
        // Fixed at 480000 ms, which is eight minutes, with a tick each second; this screen passes
        // in no duration.
        super(480000L, 1000L);
        this.kind = 3;
        this.target = paymentWebViewActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String hms;
        DateFormat sdf;
        long millis;
        try {
            switch (kind) {
                case 0: {
                    // Splits the remaining time into hours, minutes within the hour and seconds
                    // within the minute; for 3725000 ms that is 1 h, 62 - 60 = 2 min and 3725 -
                    // 3720 = 5 s, giving 01:02:05.
                    hms = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    );
                    sdf = new SimpleDateFormat("HH:mm:ss");
                    // The text is parsed and formatted again with the same pattern, so the
                    // LiveData receives the same HH:mm:ss string; a ParseException here is
                    // rethrown by the catch below.
                    millis = sdf.parse(hms).getTime();
                    ((CheckoutViewModel) target).statusLiveData.setValue(String.valueOf(sdf.format(new Date(millis))));
                    return;
                }
                case 1: {
                    hms = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    );
                    sdf = new SimpleDateFormat("HH:mm:ss");
                    millis = sdf.parse(hms).getTime();
                    CheckOutSuccessActivity checkOutSuccessActivity = (CheckOutSuccessActivity) target;
                    // shows only the minutes and seconds parts of HH:mm:ss
                    checkOutSuccessActivity.getViewModel().nowMillis.setValue(StringsKt.split(sdf.format(new Date(millis)), new String[]{":"}, false, 0).get(1) + ":" + StringsKt.split(sdf.format(new Date(millis)), new String[]{":"}, false, 0).get(2) + " mins");
                    return;
                }
                case 2: {
                    // Integer division drops the partial second, and neither part is zero padded,
                    // so 125900 ms gives 125 s and the text 2:5 mins.
                    long seconds = millisUntilFinished / 1000;
                    long minuteDisplay = seconds / 60;
                    long secondDisplay = seconds % 60;
                    ((UPIPaymentVerificationActivity) target).timer.setText(minuteDisplay + ":" + secondDisplay + " mins");
                    return;
                }
                default: {
                    // Hours are subtracted out and not shown, so only minutes and seconds appear;
                    // with the full 480000 ms the text is 08:00.
                    String hms2 = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    );
                    DateFormat sdf2 = new SimpleDateFormat("mm:ss");
                    long millis2 = sdf2.parse(hms2).getTime();
                    PaymentWebBinding binding = ((PaymentWebViewActivity) target).binding;
                    // The label is built by passing the prefix and the mm:ss text to f_2.B.
                    binding.refreshTimerButton.setText(android.support.v4.media.f_2.B("Timeout in ", sdf2.format(new Date(millis2))));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from parse leave onTick through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                checkoutViewModel.statusLiveData.setValue(checkoutViewModel.getApplication().getString(R.string.exit_by));

                // retry to change the state
                checkoutViewModel.scheduleRetry();
                return;
            }
            case 1: {
                CheckOutSuccessActivity checkOutSuccessActivity = (CheckOutSuccessActivity) target;
                // Posts a CheckOutRunnable with code 0 to a Handler bound to the calling thread's
                // Looper, 100 ms after the count ends.
                new Handler().postDelayed(new CheckOutRunnable(checkOutSuccessActivity, 0), 100L);
                return;
            }
            case 2: {
                UPIPaymentVerificationActivity activity = (UPIPaymentVerificationActivity) target;
                activity.timer.setVisibility(View.GONE);
                // Hides the countdown, then fires the cancel button's click listener, so a timeout
                // takes the same path as a cancel by the user.
                activity.cancelButton.callOnClick();
                return;
            }
            default: {
                PaymentWebViewActivity paymentWebViewActivity = (PaymentWebViewActivity) target;
                // Marks the status check as started by the timeout before showing the progress bar
                // and asking for the payment status.
                paymentWebViewActivity.fromTimer = true;
                paymentWebViewActivity.binding.progressBar.setVisibility(View.VISIBLE);
                paymentWebViewActivity.checkPaymentStatus();
                return;
            }
        }
    }

    // rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown unchanged;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }

}
