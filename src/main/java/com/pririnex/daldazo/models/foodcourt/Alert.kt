/*
 * Gson model of an alert: title, subtitle, type and a positive button label and action, each null
 * when absent.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class Alert(
    val title: String? = null,
    val subtitle: String? = null,
    val type: String? = null,
    @SerializedName("positive_button_label")
    val positiveButtonLabel: String? = null,
    @SerializedName("positive_button_action")
    val positiveButtonAction: String? = null
)
