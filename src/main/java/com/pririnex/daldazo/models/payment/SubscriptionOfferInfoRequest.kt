/*
 * Request payload for computing a subscription offer's discount from the code, bill amount, weeks,
 * meals per week and meal price.
 */
package com.pririnex.daldazo.models.payment

import com.pririnex.daldazo.models.BaseRequest

data class SubscriptionOfferInfoRequest(
    val code: String,
    val foodcourtid: String?,
    val billamount: Double,
    val applicableon: String,
    val restaurantids: ArrayList<String>?,
    val week: Int,
    val mealsperweek: Int,
    val meal_price: Double
) : BaseRequest() {
    init {
        // The action is set at construction.
        action = "calculatediscount"
    }
}
