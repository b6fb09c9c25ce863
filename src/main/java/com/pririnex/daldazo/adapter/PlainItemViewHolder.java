/*
 * Row holder that keeps the OrderSummaryBindingBase whose root view it was built on, so bind code
 * can reach the row's child views.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderSummaryBindingBase;

public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderSummaryBindingBase binding;

    public PlainItemViewHolder(OrderSummaryBindingBase orderSummaryBindingBase) {
        super(orderSummaryBindingBase.getRoot());
        this.binding = orderSummaryBindingBase;
    }
}
