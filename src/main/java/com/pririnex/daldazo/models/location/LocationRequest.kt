/*
 * Request body that adds latitude and longitude, both defaulting to 0.0, to BaseRequest.
 */
package com.pririnex.daldazo.models.location

import com.pririnex.daldazo.models.BaseRequest

data class LocationRequest(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : BaseRequest()
