/*
 * Gson payload pairing an orderid with a list of PartialOrderItems under the items key.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class RequestPartialOrderModify(
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("items")
    val orderItems: List<PartialOrderItems>
)
