/*
 * Gson model for one nullable flag read from the show_reward_qr key.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class QRData(
    @SerializedName("show_reward_qr")
    val showRewardQr: Boolean?
)
