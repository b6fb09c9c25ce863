/*
 * Gson model for one ordered item with its name, unit price, quantity, total cost and currency.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.location.Currency

/**
 * The currency property is mutable and has no SerializedName, so Gson uses the key currency;
 * quantity defaults to 1.0.
 */
data class FoodOrdered(
    @SerializedName("foodname") val foodName: String = "Food",
    @SerializedName("item_total_cost") val itemTotalCost: Double = 0.0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("quantity") val quantity: Double = 1.0,
    var currency: Currency?
)
