/*
 * Groups optional order extras: a currency, two flow fields, a hide-order-served-button flag and
 * subscription details, the last two mapped from snake_case JSON keys by Gson.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.location.Currency

data class OrderExtras(
    val currency: Currency? = null,
    val flowid:String?=null,
    val flow_extras:String?=null,
    @SerializedName("hide_order_served_button") val hideOrderServedButton: Boolean? = null,
    @SerializedName("subscription_details") val subscriptionDetails: SubscriptionDate? = null
)
