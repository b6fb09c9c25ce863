/*
 * Holds one final reference to a FoodItemAdapter, set once at construction.
 */
package com.pririnex.daldazo.adapter;

public final class AdapterReference {
    public final FoodItemAdapter adapter;

    public AdapterReference(FoodItemAdapter foodItemAdapter) {
        this.adapter = foodItemAdapter;
    }
}
