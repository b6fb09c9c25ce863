/*
 * Gson model holding the QR refresh switch and its interval in seconds from refresh_after_sec.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class OrderQRRefresh(
    @SerializedName("enable")
    val enableQRRefresh: Boolean? = false,
    @SerializedName("refresh_after_sec")
    val refreshAfterSec: Int?
)
