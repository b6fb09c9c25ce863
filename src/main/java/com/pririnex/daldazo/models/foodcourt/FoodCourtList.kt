/*
 * Response model listing food courts, with restaurants and slot details in maps keyed by string,
 * plus locations and optional extras.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.location.LocationDTO
import java.util.ArrayList
import java.util.HashMap

/**
 * Unannotated fields use their own names as JSON keys; cartoptions is kept untyped.
 */
data class FoodCourtList(
    val foodcourts_list: List<Foodcourts>,
    val restuarant_details: HashMap<String, ArrayList<Restaurant>>,
    val slots_details: HashMap<String, SlotsDetails>,
    val locations: LocationDTO,
    @SerializedName("extras")
    val extras: Extras?,
    @SerializedName("cartoptions") val venuesListResponseModel: Any?
)
