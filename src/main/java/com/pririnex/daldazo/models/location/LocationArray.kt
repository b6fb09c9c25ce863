/*
 * Wraps a result list of LocationDTO entries.
 */
package com.pririnex.daldazo.models.location

import androidx.annotation.Keep

@Keep
data class LocationArray(
  val result: ArrayList<LocationDTO>,
)
