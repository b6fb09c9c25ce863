/*
 * Outer reply for a seat listing; its nullable result carries the seat options.
 */
package com.pririnex.daldazo.models.seatbooking

data class SeatsListingResponse(
    val result: SeatListingResult?
)
