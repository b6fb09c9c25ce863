/*
 * Holds one foodcourt's configuration as read from JSON, with SerializedName mapping snake_case or
 * differently named keys onto the Kotlin properties. Only the derived display name adds behaviour
 * on top of the stored values.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.utils.AppUtils

/**
 * Five properties are var, so ordering, slot and preorder-date settings can be changed after
 * parsing. Because searchTerms is an Array, the generated equals and hashCode compare it by
 * reference, not by contents.
 */
data class FoodcourtExtras(
    val location: String,
    var ordering: Boolean,
    val ordertypes: Ordertypes,
    var slots: Boolean,
    val thumbnail: String,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("search_terms") val searchTerms: Array<String>,
    val enable_multi_rest_orders: Boolean?,
    var preorder_dates: List<PreOrderDate>?,
    var restaurant_wise_slots: Boolean = false,
    val seats: Boolean? = false,
    @SerializedName("smartcashname") val smartCashName : String?,
    @SerializedName("enable_slots_preorder") val enableSlotsPreOrder: Boolean = true,
    @SerializedName("enableInfiniteScrolling") val enableInfiniteScrolling : Boolean? = false,
    @SerializedName("slots_preorder_dates") var slotsPreorderDates : List<PreOrderDate>? = null,
    @SerializedName("enable_dynamic_pass_booking") val enableDynamicPassBooking : Boolean = false,
    @SerializedName("ads_timestamp") val adsTimestamp : String? = null,
    @SerializedName("ads_url") val adsUrl : String? = null,
    @SerializedName("enable_preorder_time") val enablePreOrderTime : Boolean = false,
    @SerializedName("hide_view_menu") val hideViewMenu : Boolean? = null,
    @SerializedName("session_timings") val sessionTimings: Map<String, Sessions>? = null,
    @SerializedName("alertsAndNotifications") val alertsAndNotifications : AlertsAndNotifications?,
    @SerializedName("weekend_off") val preOrderWeekendOff : Boolean = false,
    @SerializedName("daywise_foodcourt_available_timings") val dayWiseTiming : DayWiseTiming?,
    @SerializedName("cafe_occupancy") val cafeOccupancy : CafeOccupancy?
) {
    // Recomputed on every read rather than cached, and null whenever categoryName is null.
    val categoryDisplayName: String?
        get() = categoryName?.let {
            // Formatting is left entirely to AppUtils.formatText.
            AppUtils.formatText(it)
        }
}
