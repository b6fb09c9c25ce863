/*
 * DiffUtil item callback that tells a RecyclerView list adapter which entries are the same food
 * item by comparing food ids. Its one shared INSTANCE holds no state.
 */
package com.pririnex.daldazo.home.menu;

import androidx.recyclerview.widget.DiffUtil;

import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.Objects;

public final class FoodItemDiffCallback extends DiffUtil.ItemCallback {

    public static final FoodItemDiffCallback INSTANCE = new FoodItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof FoodItem && newItem instanceof FoodItem) {
            // Objects.equals also treats two null ids as equal, so two FoodItems that both lack an
            // id count as the same item.
            return Objects.equals(((FoodItem) oldItem).getFoodid(), ((FoodItem) newItem).getFoodid());
        }
        // Mixed or non-FoodItem pairs fall back to the objects' own equals.
        return oldItem.equals(newItem);
    }

    // Matching items are always rebound.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
