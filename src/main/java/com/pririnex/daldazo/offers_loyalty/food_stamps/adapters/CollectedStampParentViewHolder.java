/*
 * Holds one stamp card row, keeping its inflated binding so FoodStampsAdapter can set the card,
 * title, subtitle tap and nested stamp grid on each bind.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ListCardBinding;

public final class CollectedStampParentViewHolder extends RecyclerView.ViewHolder {
    public final ListCardBinding binding;

    public CollectedStampParentViewHolder(ListCardBinding listCardBinding) {
        super(listCardBinding.getRoot());
        this.binding = listCardBinding;
    }
}
