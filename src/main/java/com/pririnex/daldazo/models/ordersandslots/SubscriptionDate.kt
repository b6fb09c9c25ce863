/*
 * Wraps an optional subscription end date read from the JSON key enddate.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName

data class SubscriptionDate(@SerializedName("enddate")
                            val endDate: String? = null)
