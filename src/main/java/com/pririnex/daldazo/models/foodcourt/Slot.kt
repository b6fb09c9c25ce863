package com.pririnex.daldazo.models.foodcourt

import com.pririnex.daldazo.models.ordersandslots.SeatDetails
import com.pririnex.daldazo.utils.AppUtils
import java.io.Serializable

/**
 * Serializable, so SeatDetails must be serializable too for a Slot with seatDetails set to be
 * written out.
 */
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
    /**
     * Computed on every read, joining the two formatted times with " - ".
     */
    val entryTime: String
        get() = "${AppUtils.formatTime(start_time)} - ${AppUtils.formatTime(end_time)}"

    val exitBy: String
        get() = AppUtils.formatTime(exit_by)

    /**
     * Seats left, e.g. max_seats 50 and booked 47 give 3; not clamped, so booked above max_seats
     * gives a negative count.
     */
    val available: Int
        get() = max_seats - booked

    // a pass made from a slot of the order history: count, istatus and status stand for booked, max_seats and
    // user_booked, status_display for exit_by and id for slot_id
    constructor(
        count: Int,
        date: String,
        end_time: String,
        istatus: Int,
        session: String,
        start_time: String,
        status: Boolean,
        status_display: String,
        id: String,
        qrcode: String?
    ) : this(count, date, end_time, istatus, session, start_time, status, status_display, id, qrcode, null, null)
}
