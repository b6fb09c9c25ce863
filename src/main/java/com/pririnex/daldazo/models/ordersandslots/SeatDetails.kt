/*
 * Holds a seat's label and id; both may be null.
 */
package com.pririnex.daldazo.models.ordersandslots

import java.io.Serializable

data class SeatDetails(
    var label: String?,
    var seat_id: String?
): Serializable
