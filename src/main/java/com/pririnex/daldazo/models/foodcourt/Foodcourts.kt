/*
 * Holds a food court's identity, extras, hidden flag, optional texts, offers and campaigns.
 */
package com.pririnex.daldazo.models.foodcourt

import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.utils.AppUtils

data class Foodcourts
    (

    val extras: FoodcourtExtras,

    val hidefoodcourt: Boolean,

    val id: String,

    val name: String,

    val description: String? = "",

    val distance: String? = "",

    val offer: ArrayList<Offer>?,

    val campaigns: ArrayList<Campaign>?

) {

    val foodCourtDisplayName: String
        get() {
            // Computed on every read; a null from AppUtils.formatText becomes an empty string.
            return AppUtils.formatText(name) ?: ""
        }
}
