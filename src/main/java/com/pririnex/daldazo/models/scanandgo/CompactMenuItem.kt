/*
 * Gson-mapped menu entry whose mostly nullable fields mirror JSON keys, renamed with
 * SerializedName where the Kotlin name differs. Three computed properties turn the nullable name,
 * description and category into display text through AppUtils.formatText, and give an empty string
 * when the source is null.
 */
package com.pririnex.daldazo.models.scanandgo

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.location.Currency
import com.pririnex.daldazo.models.menu.FoodItemExtras
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.utils.AppUtils

/**
 * The defaults on drsAmount and extras apply when this constructor is called from Kotlin code.
 * foodid is the only non-null String field.
 */
data class CompactMenuItem(
    @SerializedName("articlenumber")
    val articleNumber: String?,
    val category: String?,
    val foodid: String,
    @SerializedName("foodname")
    val foodName: String?,
    val label: String?,
    val price: Double?,
    @SerializedName("vegflag")
    val vegFlag: String?,
    val barcode: String?,
    val imageurl: String?,
    @SerializedName("hideprice")
    val hidePrice: Boolean?,
    @SerializedName("hiderating")
    val hideRating: Boolean?,
    var isAvailable: Boolean?,
    var currency: Currency?,
    var rating: Rating?,
    @SerializedName("shortdescription")
    var description: String?,
    @SerializedName("drs_amount")
    var drsAmount: Double? = 0.00,
    @SerializedName("extras")
    var extras: FoodItemExtras? = null,
    @SerializedName("campaigns")
    val campaigns: ArrayList<Campaign>?
) {
    val foodDisplayName: String
        get() = foodName?.let { AppUtils.formatText(it) } ?: ""

    /**
     * description is a var, so this getter recomputes on each read and reflects any later
     * reassignment.
     */
    val descriptionDisplayName: String
        get() = description?.let { AppUtils.formatText(it) } ?: ""

    val categoryDisplayName: String
        get() = category?.let { AppUtils.formatText(it) } ?: ""
}
