/*
 * Holds one subscription as Gson parses it, mapping the lowercase and snake_case JSON keys named
 * in @SerializedName onto these properties; fields without the annotation read keys matching their
 * own names.
 */
package com.pririnex.daldazo.models.subscription

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.menu.Labels
import java.io.Serializable

/**
 * Only isActive and labels can change after parsing, and labels defaults to null; the price fields
 * are nullable, and Java serialization needs every nested value type to be Serializable as well.
 */
data class SubscribedOption(


	val id: String,

	@SerializedName("isactive")
	var isActive: Boolean,

	@SerializedName("subscription_items")
	val subscriptionItems: HashMap<String, SubscriptionItem>,

	@SerializedName("subscription_plan_details")
	val subscriptionPlanDetails: SubscriptionPlanDetails,

	@SerializedName("startdate")
	val startDate: String,

	@SerializedName("enddate")
	val endDate: String,

	@SerializedName("next_pickup_date")
	val nextPickupDate: String,

	val foodcourt: Map<String, String>,

	@SerializedName("subscription_price")
	val subscriptionPrice: Double?,

	@SerializedName("total")
	val total: Double?,

	val discount: Double?,

	val orderedtime: String,

	val ordereddate: String,

	var labels: Labels? = null,

	@SerializedName("del_conveniencefee")
	val delConvenienceFee: Double?

) : Serializable
