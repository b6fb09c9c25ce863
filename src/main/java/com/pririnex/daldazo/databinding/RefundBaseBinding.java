/*
 * Abstract base for a refund row binding. It keeps the amount and status text views and a public,
 * mutable RefundDetails field that this class never sets.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import com.pririnex.daldazo.models.order.RefundDetails;

public abstract class RefundBaseBinding extends androidx.databinding.ViewDataBinding {
    public RefundDetails refund;
    public final TextView refundAmountTextView;
    public final TextView refundStatusTextView;

    public RefundBaseBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.refundAmountTextView = textView;
        this.refundStatusTextView = textView2;
    }
}
