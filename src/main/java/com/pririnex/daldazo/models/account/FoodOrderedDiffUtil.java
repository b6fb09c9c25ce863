package com.pririnex.daldazo.models.account;

import androidx.recyclerview.widget.DiffUtil;

import checks.Equality;

public final class FoodOrderedDiffUtil extends DiffUtil.ItemCallback<Foodorderlist> {
    @Override
    public boolean areContentsTheSame(Foodorderlist oldItem, Foodorderlist newItem) {
        Equality.requireParameterNotNull(oldItem, "oldItem");
        Equality.requireParameterNotNull(newItem, "newItem");
        return Equality.areEqual(oldItem.getFoodid(), newItem.getFoodid());
    }

    @Override
    public boolean areItemsTheSame(Foodorderlist oldItem, Foodorderlist newItem) {
        Equality.requireParameterNotNull(oldItem, "oldItem");
        Equality.requireParameterNotNull(newItem, "newItem");
        return Equality.areEqual(oldItem, newItem);
    }
}
