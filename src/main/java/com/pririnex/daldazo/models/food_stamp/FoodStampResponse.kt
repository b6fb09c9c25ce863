/*
 * Wraps the food stamp list from the JSON key foodstamps; the list may be null.
 */
package com.pririnex.daldazo.models.food_stamp

import com.google.gson.annotations.SerializedName

data class FoodStampResponse(
    @SerializedName("foodstamps")
    val foodStampList: ArrayList<FoodStamp>?
)
