package com.pririnex.daldazo.models.foodcourt

import com.pririnex.daldazo.models.ordersandslots.SeatDetails
import com.pririnex.daldazo.utils.AppUtils
import java.io.Serializable

data class Slot(
    val booked: Int,
    var date: String,
    val end_time: String,
    val max_seats: Int,
    val session: String,
    val start_time: String,
    var user_booked: Boolean,
    val exit_by: String,
    val slot_id: String,
    var qrcode: String? = null,
    val slot_stats_id: String? = null,
    var seatDetails: SeatDetails? = null
) : Serializable {
    val entryTime: String
        get() = "${AppUtils.formatTime(start_time)} - ${AppUtils.formatTime(end_time)}"

    val exitBy: String
        get() = AppUtils.formatTime(exit_by)

    val available: Int
        get() = max_seats - booked
}
