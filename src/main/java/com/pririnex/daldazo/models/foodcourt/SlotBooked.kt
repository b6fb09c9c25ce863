/*
 * Holds the same three strings as SlotBookDTO, with Gson mapping lowercase keys to camel-case
 * properties.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class SlotBooked(
    @SerializedName("devinfo")
    val devInfo: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("qrcode")
    val qrCode: String
)
