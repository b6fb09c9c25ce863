/*
 * Holds an OrderSummaryBindingBase2 for a discount row and gives its root view to
 * RecyclerView.ViewHolder. The adapter reaches the row's views through getBinding.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderSummaryBindingBase2;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {

    public final OrderSummaryBindingBase2 binding;

    public DiscountViewHolder(OrderSummaryBindingBase2 binding) {
        // The binding's root becomes the holder's itemView, which RecyclerView uses to lay out and
        // recycle the row.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final OrderSummaryBindingBase2 getBinding() {
        return binding;
    }
}
