package com.pririnex.daldazo.models.seatbooking

import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.utils.AppManager

/**
 * The food court default is read from AppManager at construction; slot_stats_id is required and
 * serializes under that exact name.
 */
data class SeatsListingRequest (
    val foodcourtid: String? = AppManager.getInstance().currentFoodCourt,
    val slot_stats_id : String
) : BaseRequest() {
    // The defaults constructor the Java seat booking screen calls (mask bit 1: the current food court)
    constructor(foodcourtid: String?, slot_stats_id: String, mask: Int, marker: Any?) :
        this(slot_stats_id = slot_stats_id)
}
