/*
 * Holds one cell of the stamp grid, keeping its inflated binding so CollectedStampsAdapter can
 * reach the text container, label and animation views when it binds a position.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.LottieAnimationBaseBinding;

public final class CollectedStampItemViewHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationBaseBinding binding;

    public CollectedStampItemViewHolder(LottieAnimationBaseBinding lottieAnimationBaseBinding) {
        super(lottieAnimationBaseBinding.getRoot());
        this.binding = lottieAnimationBaseBinding;
    }
}
