/*
 * Holds an error's message and developer info, read from the devinfo and message keys.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class QrJourneyErrorObject(
    @SerializedName("devinfo")
    val devInfo: String?,

    @SerializedName("message")
    val message: String?
)
