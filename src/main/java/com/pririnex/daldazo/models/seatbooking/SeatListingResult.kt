/*
 * Wraps the seat booking options list, which is null if the reply omits it.
 */
package com.pririnex.daldazo.models.seatbooking

import com.pririnex.daldazo.models.menu.OptionsItem

import java.util.ArrayList

data class SeatListingResult(
    val seatbooking : ArrayList<OptionsItem>?
)
