/*
 * Kotlin one-argument callback that reacts to an optional message from the payment activity and
 * always returns Unit. With actionType 0, a non-null message shows the list view and moves
 * accessibility focus to the payment progress bar, announcing its content description; null hides
 * the list. With any other type, a non-null message is shown in an alert dialog with an empty
 * title, and null does nothing.
 */
package com.pririnex.daldazo.chekout.views;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.core.view.s;

import com.google.android.material.textfield.q;
import com.pririnex.daldazo.utils.AccessibilityUtilsKt;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentStatusCallback implements Function1 {
    public final int actionType;
    public final PaymentInfoActivity activity;

    public PaymentStatusCallback(PaymentInfoActivity paymentinfoactivity, int i) {
        actionType = i;
        activity = paymentinfoactivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = actionType;
        PaymentInfoActivity paymentinfoactivity = activity;
        // The argument is cast to String, so a non-String value throws ClassCastException.
        String message = (String) obj;
        switch (i) {
            case 0:
            {
                int index = PaymentInfoActivity.DEFAULT_INDEX;
                if (message != null)
                {
                    // 0 is View.VISIBLE, and the 8 below is View.GONE, which also frees the list's
                    // layout space.
                    paymentinfoactivity.getBinding().mainBinding.listRecyclerView.setVisibility(0);
                    ProgressBar progressbar = paymentinfoactivity.getBinding().mainBinding.paymentProgressBar;
                    progressbar.setAccessibilityDelegate(new q(progressbar));
                    AccessibilityUtilsKt.requestAccessibilityFocus(progressbar, 0L);
                    Context context = progressbar.getContext();
                    // The announcement reads the progress bar's content description, so that text
                    // is what screen-reader users hear.
                    AccessibilityUtilsKt.announceForAccessibility(context, progressbar.getContentDescription().toString());
                } else
                {
                    paymentinfoactivity.getBinding().mainBinding.listRecyclerView.setVisibility(8);
                }
                return unit;
            }
            default:
            {
                int index = PaymentInfoActivity.DEFAULT_INDEX;
                if (message != null)
                {
                    AppUtils.showAlertDialog(paymentinfoactivity, "", s.Z(paymentinfoactivity, message));
                }
                return unit;
            }
        }
    }
}
