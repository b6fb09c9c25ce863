/*
 * Refunded sums split by source: stripe, wallet, and the wcredits key read into wCredits.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class RefundPaymentSplit(
    @SerializedName("stripe")
    val stripe: Double,
    @SerializedName("wallet")
    val wallet: Double,
    @SerializedName("wcredits")
    val wCredits: Double
)
