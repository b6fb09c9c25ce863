/*
 * Holds the freeitem_restaurantid JSON list of strings, null by default.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class CartExtras(
    @SerializedName("freeitem_restaurantid")
    var freeItemRestaurantIds: List<String>? = null,
)
