/*
 * Holds a collection window's start, end and timestamp values, all as plain strings.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.annotation.Keep

@Keep
data class CollectionTime(val from: String, val to: String, val timestamp: String)
