/*
 * Recycler view holder that keeps a FourTextBinding and uses its root view as the item view, so
 * the adapter can reach the bound child views directly.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.FourTextBinding;

public final class PromotionRowViewHolder extends RecyclerView.ViewHolder {

    public final FourTextBinding binding;

    public PromotionRowViewHolder(FourTextBinding fourTextBinding) {
        super(fourTextBinding.getRoot());
        binding = fourTextBinding;
    }
}
