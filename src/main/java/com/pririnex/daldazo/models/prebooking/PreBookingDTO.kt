/*
 * Wraps a list of PreBooking entries held under a single result field.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.annotation.Keep

@Keep
data class PreBookingDTO(val result: List<PreBooking>)
