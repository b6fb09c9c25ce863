/*
 * Holds one discount offer; only imageurl may be null.
 */
package com.pririnex.daldazo.models.subscription

data class SubscriptionDiscount(
    val applicableon: String,
    val code: String,
    val label: String,
    val title: String,
    val imageurl: String?
)
