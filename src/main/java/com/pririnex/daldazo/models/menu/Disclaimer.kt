/*
 * Groups disclaimer lines for the cart summary, order success and order history pages, plus
 * collection; each list may be null.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only collectionDisclaimer is a var, so it alone can be replaced after construction.
 */
data class Disclaimer(
        @SerializedName("cart_summary_page")
    val cartSummaryPage: ArrayList<DisclaimerItem>?,
        @SerializedName("order_success_page")
    val orderSuccessPage: ArrayList<DisclaimerItem>?,
        @SerializedName("order_history_page")
    val orderHistoryPage: ArrayList<DisclaimerItem>?,
    @SerializedName("collection_disclaimer")
    var collectionDisclaimer: ArrayList<DisclaimerItem>?
)
