/*
 * Recycler view holder that keeps a BaseBannerBinding and uses its root view as the item view, so
 * the adapter can reach the bound child views directly.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.BaseBannerBinding;

public final class PromotionCardViewHolder extends RecyclerView.ViewHolder {

    public final BaseBannerBinding binding;

    public PromotionCardViewHolder(BaseBannerBinding baseBannerBinding) {
        super(baseBannerBinding.getRoot());
        binding = baseBannerBinding;
    }
}
