/*
 * Base binding for a payment form that keeps six views as final fields: a custom confirm button, a
 * radio group of options, an icon, a promo-code text input and two text views, assigned in
 * constructor argument order. The 0 given to the superclass means no observable fields are
 * tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pririnex.daldazo.theme.CustomButton;

public abstract class PaymentFormBaseBinding extends ViewDataBinding {
    public final CustomButton confirmButton;
    public final RadioGroup paymentOptionGroup;
    public final ImageView iconImage;
    public final TextInputEditText promoCodeEditText;
    public final TextView errorText;
    public final TextView hintText;

    public PaymentFormBaseBinding(Object obj, View view, CustomButton customButton, RadioGroup radioGroup, ImageView imageView, TextInputEditText textInputEditText, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.confirmButton = customButton;
        this.paymentOptionGroup = radioGroup;
        this.iconImage = imageView;
        this.promoCodeEditText = textInputEditText;
        this.errorText = textView;
        this.hintText = textView2;
    }
}
