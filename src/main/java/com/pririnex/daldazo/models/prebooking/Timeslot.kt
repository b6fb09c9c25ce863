/*
 * Holds a time window's start and end, plus a day offset, all as strings.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.annotation.Keep

@Keep
data class Timeslot(val from: String, val to: String, val daysoffset: String)
