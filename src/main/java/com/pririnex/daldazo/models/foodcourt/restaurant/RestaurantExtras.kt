/*
 * Holds per-restaurant display flags, ordering options, item-count styling and currency, filled
 * from JSON by Gson, with @SerializedName linking snake_case keys to the renamed fields. Four
 * parameters have no default, so the class has no no-argument constructor. Gson then builds it
 * without running the constructor, and keys absent from the JSON stay null instead of taking the
 * listed defaults.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.location.Currency
import com.pririnex.daldazo.models.subscription.SubscriptionOption
import com.pririnex.daldazo.utils.AppUtils

/**
 * Additional restaurant extras
 */
data class RestaurantExtras(
    val delservingtime: String? = "",
    val description: String? = "",
    @SerializedName("menu_view_only")
    val menuViewOnly: Boolean? = false,
    val hidePrice: Boolean? = false,
    val hidePaymentMode: Boolean? = false,
    val hide_rating: Boolean? = false,
    val hide_share: Boolean? = false,
    val hide_like: Boolean? = false,
    val hidenotetokitchen: Boolean? = false,
    val preorder: Boolean? = false,
    val isbuffet: Boolean? = false,
    val restNameChange: Boolean? = false,
    val restauranttimezone: String? = "",
    @SerializedName("pending_orders_count")
    val pendingOrdersCount: Int? = null,
    @SerializedName("daywise_rest_available_timings")
    val dayWiseRestAvailableTimings: DayWiseRestAvailableTimings? = null,
    @SerializedName("rest_na_message")
    val restNotAvailableMessage: String? = "",
    val sessionlist: List<String>? = ArrayList(),
    val subscription_options: ArrayList<SubscriptionOption>?,
    @SerializedName("del_conveniencefee")
    var deleveryConvenienceFee: Double?,
    @SerializedName("item_count_colour")
    var item_count_colour: String? = "#209139",
    @SerializedName("item_count_font_size")
    var item_count_font_size: Int? = 12,
    @SerializedName("item_count_show")
    var item_count_show: Boolean?,
    @SerializedName("item_count_threshold")
    var item_count_threshold: Int? = 0,
    @SerializedName("item_count_threshold_colour")
    var item_count_threshold_colour: String? = "#C62929",
    val currency: Currency? = null,
    @SerializedName("hide_order_served_button")
    val hideOrderServedButton: Boolean?
) {
    // Returns the description after passing it through the shared text formatter, so screens get a
    // non-null string they can show directly.
    fun getTranslatedDescription(): String {
        // The description may be null. The elvis turns a null formatter result into an empty
        // string.
        return AppUtils.formatText(description) ?: ""
    }
}
