/*
 * Lets a restaurant row ask its host to show that restaurant's dialog.
 */
package com.pririnex.daldazo.home.foodcourt;

import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;

public interface FoodCourtListener {
    void showRestaurantDialog(Restaurant restaurant);
}
