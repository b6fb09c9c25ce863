/*
 * Holds a pickup code and its expiry time, filled by Gson from the pickup_code and expiry_time
 * JSON keys.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName

data class GenarateQrCodeResponse(@SerializedName("pickup_code") val pickupCode:String? = null,
                                  @SerializedName("expiry_time") val expiryTime:Double? = null)
