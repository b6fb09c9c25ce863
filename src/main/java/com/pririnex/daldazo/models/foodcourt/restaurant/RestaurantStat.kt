/*
 * Holds booked and capacity counts and recomputes availability from them on every read.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

data class RestaurantStat(
    val booked: Int,
    val capacity: Int
) {
    var isAvailable: Boolean = false
        get() {
            field = capacity - booked > 0
            return field
        }

    var availableSeats: Int = 0
        get() {
            // With capacity 10 and booked 12 this yields 0, not -2.
            field = if (isAvailable) {
                capacity - booked
            } else {
                0
            }
            return field
        }

}
