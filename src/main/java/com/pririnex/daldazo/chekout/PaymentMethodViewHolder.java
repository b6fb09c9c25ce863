package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.TwoTextBindingBase;

public final class PaymentMethodViewHolder extends D0 {
    public final TwoTextBindingBase binding;

    public PaymentMethodViewHolder(TwoTextBindingBase twoTextBindingBase) {
        super(twoTextBindingBase.d);
        this.binding = twoTextBindingBase;
    }
}
