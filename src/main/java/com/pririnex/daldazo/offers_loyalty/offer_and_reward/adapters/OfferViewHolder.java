/*
 * Holds a ContentBaseBinding for an offer row and gives its root view to RecyclerView.ViewHolder.
 * The adapter reaches the row's views through getBinding.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ContentBaseBinding;

public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public final ContentBaseBinding binding;

    public OfferViewHolder(ContentBaseBinding binding) {
        // The root view becomes the holder's itemView for RecyclerView layout and recycling.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ContentBaseBinding getBinding() {
        return binding;
    }
}
