/*
 * Gson model of a cafe's occupied and total seat counts, mutable and defaulting to 0.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class CafeOccupancy(
    @SerializedName("occupied_seats")
    var occupiedSeats: Int? = 0,
    @SerializedName("total_seats")
    var totalSeats: Int? = 0
)
