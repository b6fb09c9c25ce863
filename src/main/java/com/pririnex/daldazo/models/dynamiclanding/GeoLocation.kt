/*
 * Carries location and geofence switches plus a radius parsed from JSON.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys give false flags and a radius of 0.5; radius reads
 * key raduis.
 */
data class GeoLocation(
    @SerializedName("enabled") val enabled: Boolean? = false,
    @SerializedName("list_foodcourt_always") var listFoodcourtAlways: Boolean? = false,
    @SerializedName("geofence_enabled") var geofenceEnabled: Boolean? = false,
    @SerializedName("raduis")var radius: Double? = 0.5
)
