/*
 * Carries the devinfo, message and qrcode strings of a slot booking.
 */
package com.pririnex.daldazo.models.foodcourt

data class SlotBookDTO(
    val devinfo: String,
    val message: String,
    val qrcode: String
)
