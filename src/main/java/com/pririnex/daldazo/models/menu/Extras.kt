/*
 * Bundles listofcat, configured_session and restaurant extras; only listofcat has a default, null.
 */
package com.pririnex.daldazo.models.menu

import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras

data class Extras(
        var listofcat : List<String>? = null,
        var configured_session : String?,
        val restextras : RestaurantExtras?
)
