/*
 * Holds the text labels shown around menu checkout and order placement.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Disclaimer and title are var, so callers can replace them after parsing.
 */
data class Labels(
    var disclaimer: Disclaimer?,
    var title: TitleMessage?,
    @SerializedName("placeorder_confirm_message")
    val placeOrderConfirmMessage: String?,
    @SerializedName("menu_checkout_label")
    val menuCheckOutLabel: String?
)
