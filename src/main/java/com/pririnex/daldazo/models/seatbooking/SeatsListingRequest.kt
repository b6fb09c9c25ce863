package com.pririnex.daldazo.models.seatbooking

import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.utils.AppManager

data class SeatsListingRequest (
    val foodcourtid: String? = AppManager.getInstance().currentFoodCourt,
    val slot_stats_id : String
) : BaseRequest()
