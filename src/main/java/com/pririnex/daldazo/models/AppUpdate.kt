/*
 * Gson model of update settings: mandatory flag, message, availability flag and frequency, plus a
 * mutable lastShownAt defaulting to 0.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class AppUpdate(
    @SerializedName("mandatory")
    val isMandatory: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("check_for_update")
    val isUpdateAvailable: Boolean?,
    @SerializedName("frequency")
    val timeInterval: Int?,
    var lastShownAt: Long = 0
)
