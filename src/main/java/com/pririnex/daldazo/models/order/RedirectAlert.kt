/*
 * Gson-mapped alert payload whose annotations bind JSON keys such as showalert and
 * positive_button_title to the Kotlin names.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null; only extras can be reassigned.
 */
data class RedirectAlert(
    @SerializedName("showalert")
    val showAlert: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("positive_button_title")
    val positiveButtonTitle: String?,
    @SerializedName("extras")
    var extras: AlertExtras?,
    @SerializedName("alert_type")
    val alertType: String?,
)
