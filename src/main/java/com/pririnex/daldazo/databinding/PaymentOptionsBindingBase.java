/*
 * Holds the one RecyclerView of the payment options layout as a final field, set by the
 * constructor with zero observable fields declared.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentOptionsBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView paymentOptionsList;

    public PaymentOptionsBindingBase(Object _bindingComponent, View _root, RecyclerView paymentOptionsList) {
        super(_bindingComponent, _root, 0);
        this.paymentOptionsList = paymentOptionsList;
    }

}
