/*
 * Groups a foodcourt string, a nullable Slot and a restaurant list that defaults to null.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

import com.pririnex.daldazo.models.foodcourt.Slot

data class RestaurantStatsRequest(
    val foodcourt: String,
    val slot_extras: Slot?,
    val restaurants: ArrayList<String>?=null
)
