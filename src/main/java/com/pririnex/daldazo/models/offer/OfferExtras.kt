/*
 * Gson model of optional offer extras; snake_case keys map via @SerializedName, image by name.
 */
package com.pririnex.daldazo.models.offer

import com.google.gson.annotations.SerializedName

data class OfferExtras(
    @SerializedName("terms_and_condition") val termsAndCondition: String?,
    @SerializedName("reward_details_url") val rewardDetailsUrl: String?,
    val image: String?
)
