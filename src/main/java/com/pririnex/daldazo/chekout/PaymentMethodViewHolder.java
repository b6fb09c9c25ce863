/*
 * Holds a TwoTextBindingBase for a RecyclerView row, passing its root view to the ViewHolder base.
 */
package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TwoTextBindingBase;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextBindingBase binding;

    public PaymentMethodViewHolder(TwoTextBindingBase twoTextBindingBase) {
        super(twoTextBindingBase.getRoot());
        this.binding = twoTextBindingBase;
    }
}
