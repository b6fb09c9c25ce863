package com.pririnex.daldazo.listeners;

import com.pririnex.daldazo.models.global_search.Dish;

public interface SelectionListener {
    // a dish row of the search results: add, remove, show its promotions
    default void onDishAddClicked(Dish dish) {
    }

    /**
     * All three have empty defaults; override only the ones used.
     */
    default void onDishRemoveClicked(Dish dish) {
    }

    default void showCampaigns(Dish dish) {
    }
}
