/*
 * Carries a subscription's chosen cart settings; of these, only the collection location may be
 * null.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class SubscriptionCartOption(
	val collectionlocation: Map<String, String>?,
	val mode: String,
	val subscriptiondays: Map<String, String>,
	val subscriptiontiming: SubscriptionTiming
) : Serializable
