/*
 * Gson model of a checkout line with a name, a display label and an amount; every field may be
 * null.
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName

data class CheckoutDRSDetails(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("amount")
    val amount: Double? = null
)
