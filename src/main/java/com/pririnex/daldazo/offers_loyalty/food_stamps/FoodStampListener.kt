package com.pririnex.daldazo.offers_loyalty.food_stamps

import android.view.View
import com.pririnex.daldazo.models.food_stamp.FoodStamp

// Clicks on food stamp cards; a screen overrides what it handles, a click opens the stamp's details
interface FoodStampListener {

    fun onItemClick(view: View, foodStamp: FoodStamp, position: Int) {
        onStampClicked(foodStamp)
    }

    fun onStampClicked(foodStamp: FoodStamp) {
        onFoodStampClicked(foodStamp)
    }

    fun onFoodStampClicked(foodStamp: FoodStamp) {
        openFoodStampDetails(foodStamp)
    }

    fun openFoodStampDetails(foodStamp: FoodStamp) {
    }

    // the stamp dialogs' close (false: the next card's dialog follows) and skip all (true)
    fun onSelectionChanged(selected: Boolean) {
    }

    fun onSelectionUpdated(selected: HashMap<*, *>) {
    }
}
