/*
 * Order history request that adds start and end dates, sent as startdate and enddate and
 * defaulting to empty strings.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest

data class OrderHistoryRequest(
    @SerializedName("startdate")
    var startDate: String? = "",
    @SerializedName("enddate")
    var endDate: String? = ""
) : BaseRequest()
