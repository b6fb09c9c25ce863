/*
 * Gson-mapped alert payload with JSON keys fixed by SerializedName, pairing a nullable show flag
 * with type strings, optional display text and AlertExtras.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.order.AlertExtras

/**
 * Subtitle, extras and button title are var, so they can be changed after parsing.
 */
data class UnifiedAlert(
    @SerializedName("showalert") val showAlert: Boolean?,
    val type: String,
    @SerializedName("alert_type") val alertType: String,
    val title: String? = null,
    @SerializedName("subtitle") var subTitle: String? = null,
    val icon: String? = null,
    @SerializedName("extras") var extras: AlertExtras?,
    @SerializedName(value = "positive_button_title") var positiveButtonTitle: String? = null
)
