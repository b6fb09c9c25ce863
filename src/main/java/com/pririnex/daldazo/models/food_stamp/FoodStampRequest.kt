/*
 * Request payload carrying a location id, extending the shared BaseRequest type.
 */
package com.pririnex.daldazo.models.food_stamp

import com.pririnex.daldazo.models.BaseRequest

data class FoodStampRequest(
    val locationid: String
) : BaseRequest()
