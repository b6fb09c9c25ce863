/*
 * Holds an order's short id and reference id, both nullable, from JSON.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class FormattedOrderID(
    @SerializedName("short_orderid")
    val shortOrderID: String?,

    @SerializedName("reference_id")
    val referenceID: String?
)
