/*
 * Describes one booked food-court slot read from JSON, along with a formatted entry-time range.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.foodcourt.SlotOption
import com.pririnex.daldazo.utils.AppUtils
import java.io.Serializable

data class SlotsItem(
    val can_cancel:Boolean = false,
    val end_time: String,
    val foodcourt: String,
    val exit_by: String,
    val foodcourt_id: String,
    var status: String? = null,
    val id: String,
    val qrcode: String,
    val session: String,
    val start_time: String,
    val timestamp: String,
    val type_of_slot: SlotOption,
    @SerializedName("seat_details")
    val seatDetails: SeatDetails?
): Serializable {

    /**
     * The value is built again on every read from start_time and end_time, each passed through
     * AppUtils.formatTime and joined by " - ". Because it has no backing field, Gson skips it and
     * equals ignores it.
     */
    val entryTime: String
        get() = "${AppUtils.formatTime(start_time)} - ${AppUtils.formatTime(end_time)}"

}
