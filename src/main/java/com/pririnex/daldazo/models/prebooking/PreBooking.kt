/*
 * Describes one pre-booking offer: its display text and image, pickup locations, session, an
 * optional timeslot, a required collection time and its closed state.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.annotation.Keep

@Keep
data class PreBooking(
    var description: String,
    var imageurl: String,
    var name: String,
    var pickuplocationlist: List<String>,
    var session: String,
    var timeslot: Timeslot?,
    var collectiontime: CollectionTime,
    var closed_message: String,
    var disabled: Boolean
)
