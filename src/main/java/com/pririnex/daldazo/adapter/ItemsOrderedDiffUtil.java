/*
 * Tells the ListAdapter whether two FoodOrdered entries are the same row by using
 * FoodOrdered.equals. It counts their contents as unchanged whenever the food names match, and two
 * null names also count as matching.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.pririnex.daldazo.models.feedback.FoodOrdered;

import java.util.Objects;

public final class ItemsOrderedDiffUtil
        extends DiffUtil.ItemCallback<FoodOrdered> {

    @Override
    public boolean areItemsTheSame(FoodOrdered oldItem, FoodOrdered newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(FoodOrdered oldItem, FoodOrdered newItem) {
        return Objects.equals(oldItem.getFoodName(), newItem.getFoodName());
    }
}
