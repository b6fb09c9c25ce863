package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentOptionsBindingBase extends androidx.databinding.p {

    public final RecyclerView paymentOptionsList;

    public PaymentOptionsBindingBase(Object _bindingComponent, View _root, RecyclerView paymentOptionsList) {
        super(0, _root, _bindingComponent);
        this.paymentOptionsList = paymentOptionsList;
    }

}
