/*
 * Wraps optional QR settings read from the JSON key qr_data.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class Integration(
    @SerializedName("qr_data")
    val qrData: QRData?
)
