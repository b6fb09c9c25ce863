/*
 * Gson model for one order awaiting feedback: order ids, restaurant name and type, with an
 * optional itemised food list, bill amount and currency.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.location.Currency

/**
 * The currency property has no SerializedName annotation, so Gson maps it under the JSON key
 * currency.
 */
data class Feedback(
    @SerializedName("billamount") val billAmount: Double = 0.0,
    @SerializedName("display_extras") val displayExtras: DisplayExtras?,
    @SerializedName("foodorderedlist") val foodOrderedList: List<FoodOrdered>?,
    @SerializedName("hideprice") val hidePrice: Boolean = false,
    @SerializedName("orderid") val orderIdList: List<String>,
    @SerializedName("restaurantname") val restaurantName: String,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String?,
    val currency: Currency?
)
