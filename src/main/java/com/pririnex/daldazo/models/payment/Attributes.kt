/*
 * Holds the display, discount and balance attributes of one payment option parsed by Gson, with
 * some fields read from differently named JSON keys; addBalance and hasInSufficientBalance are
 * mutable and default to null.
 */
package com.pririnex.daldazo.models.payment

import com.google.gson.annotations.SerializedName

class Attributes(
        val discRatio : Double,
        val discCapRatio : Double,
        val thumbnail: String?,
        val offertext: String,
        val name: String,
        val showRefreshTimer: Boolean?,
        @SerializedName("package") val packagename: String?,
        @SerializedName("opentype") val opentype: String?,
        @SerializedName("balance") val balance:Double?,
        @SerializedName("action_label") val actionLabel: String?,
        @SerializedName("action_link") val actionUrl: String?,
        var addBalance: Double? = null,
        var hasInSufficientBalance: Boolean? = null)
