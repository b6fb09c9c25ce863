/*
 * Credits and wallet amounts as doubles, each read by Gson from its matching key.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class RefundBalance(
    @SerializedName("credits")
    val credits: Double,
    @SerializedName("wallet")
    val wallet: Double
)
