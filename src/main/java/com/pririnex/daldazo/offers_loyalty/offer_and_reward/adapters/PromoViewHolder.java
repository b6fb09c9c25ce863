/*
 * Holds an OfferItemBinding2 for a promotion row and gives its root to RecyclerView.ViewHolder.
 * The adapter reaches the row's views through getBinding.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OfferItemBinding2;

public final class PromoViewHolder extends RecyclerView.ViewHolder {

    public final OfferItemBinding2 binding;

    public PromoViewHolder(OfferItemBinding2 binding) {
        // The root view becomes the holder's itemView for RecyclerView layout and recycling.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final OfferItemBinding2 getBinding() {
        return binding;
    }
}
