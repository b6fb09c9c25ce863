/*
 * Describes one timing slot with an id, label, timing text and capacity.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class SubscriptionTiming(
    val capacity: Int,
    val id: String,
    val label: String,
    val timings: String
) : Serializable
