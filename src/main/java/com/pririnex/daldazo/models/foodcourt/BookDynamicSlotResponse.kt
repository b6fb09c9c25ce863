/*
 * Gson response for booking a dynamic slot: the booked slot and its slot info.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class BookDynamicSlotResponse(
    @SerializedName("slot_booked")
    val slotBooked: SlotBooked,
    @SerializedName("slot_info")
    val slotInfo: Slot
)
