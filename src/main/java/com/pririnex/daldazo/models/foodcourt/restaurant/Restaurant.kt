/*
 * Holds one restaurant's data, and Gson fills it from JSON by matching the keys given in
 * SerializedName, such as disabled_message, to the matching fields. getDisplayName formats the raw
 * name for display.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.utils.AppUtils

/**
 * isAvailabe, uniqid, key, disabled and minimumDeliveryAmountNumber are var and can change after
 * construction. minimumDeliveryAmountNumber defaults to 0.0, but its type still allows null.
 */
data class Restaurant(
    val deliveredin: String?, val extras: RestaurantExtras, val hasdelivery: Boolean,
    val hasdinein: Boolean, val name: String, val phonenumber: String?,
    val servingtime: String, val thumbnail: String, var isAvailabe: Boolean = true,
    var uniqid: String,
    var key: String? = null,
    var disabled: Boolean? = null,
    @SerializedName("minimumdeliveryamount_number") var minimumDeliveryAmountNumber: Double? = 0.0,
    val offer: ArrayList<Offer>?,
    val campaigns: ArrayList<Campaign>?,
    @SerializedName("disabled_message") val disableMessage: String? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("info_message") val infoMessage: String? = null
) {
    fun getDisplayName(): String? {
        // Returns whatever AppUtils.formatText gives back for name. The stored name itself is left
        // as it is.
        return AppUtils.formatText(name)
    }
}
