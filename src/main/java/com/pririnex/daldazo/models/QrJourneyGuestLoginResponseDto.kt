/*
 * Holds a QR guest login response as read by Gson: optional food court, menu, location, extras and
 * error parts, plus a raw action string that callers see only after it is mapped to a
 * QrJourneyActionType.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.foodcourt.FoodCourtList
import com.pririnex.daldazo.models.location.LocationDTO
import com.pririnex.daldazo.models.menu.MenuItemResponse

data class QrJourneyGuestLoginResponseDto(
    @SerializedName("foodcourt_list_response")val foodCourtListResponse: FoodCourtList?,
    @SerializedName("menu_response")val menuResponse: MenuItemResponse?,
    @SerializedName("location_data")val locationData: LocationDTO?,
    @SerializedName("extras")val extras: QrJourneyGuestLoginExtra?,
    @SerializedName("action")private val action: String?,
    @SerializedName("error_object")val qrJourneyErrorObj: QrJourneyErrorObject?
){
    // the action as a property, for Kotlin callers
    val qrJourneyActionType: QrJourneyActionType?
        @JvmName("qrJourneyActionTypeValue") get() = getQrJourneyActionType()

    /**
     * The property getter above is renamed on the JVM because its default name would clash with
     * this method's signature.
     */
    fun getQrJourneyActionType():QrJourneyActionType?{
        // Matching is exact and case-sensitive: "menu" gives Menu, while "Menu", an unknown value
        // or null gives null.
        return when(action){
            "venueselection" -> QrJourneyActionType.VenueSelection
            "menu" -> QrJourneyActionType.Menu
            "foodcourtselection" -> QrJourneyActionType.FoodCourtSelection
            "restaurantselection" -> QrJourneyActionType.RestaurantSelection
            "restaurantselection_flow2_0" -> QrJourneyActionType.RestaurantSelectionFlow2_0
            "landingscreen" -> QrJourneyActionType.LandingScreen
            else -> null
        }
    }

}
