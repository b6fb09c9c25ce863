/*
 * Gson reads the restaurant_stats field into a map from string keys to RestaurantStat.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

import com.google.gson.annotations.SerializedName

data class RestaurantStatDTO(
    @SerializedName("restaurant_stats") val restaurantStats: HashMap<String, RestaurantStat>
)
