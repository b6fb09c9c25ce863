/*
 * Records a chosen plan's weeks, meals per week and start date alongside its source option.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class SubscriptionPlanDetails(
    val mealsperweek: Int,
    val plan: String,
    val startdate: String,
    val subscription_option: SubscriptionOption,
    val weeks: Int
) : Serializable
