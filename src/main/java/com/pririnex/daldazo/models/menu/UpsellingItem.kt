/*
 * Describes one cart line sent for upselling: food id, quantity, chosen subitems, price, and an
 * optional promo code or scheduled dates.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class UpsellingItem (
    val foodid: String,
    val quantity: Int,
    val submenu: ArrayList<LinkedSubItems>?,
    val price: Double?,
    val promocode:String? = null,
    @SerializedName("scheduled_dates")
    var scheduledDates:List<String>? = null,
    val linked_subitems: HashMap<String,ArrayList<LinkedSubItems>>? = null
)
