/*
 * Names the screens a QR journey can lead to; the companion keeps a lowercase string key for each
 * entry, in the same order.
 */
package com.pririnex.daldazo.models

enum class QrJourneyActionType {
    LandingScreen,
    FoodCourtSelection,
    RestaurantSelection,
    Menu,
    VenueSelection,
    RestaurantSelectionFlow2_0,
    ;

    /**
     * No code here maps a key to its entry.
     */
    companion object {
        const val LANDING_SCREEN = "landingscreen"
        const val FOOD_COURT_SELECTION = "foodcourtselection"
        const val RESTAURANT_SELECTION = "restaurantselection"
        const val MENU = "menu"
        const val VENUE_SELECTION = "venueselection"
        const val RESTAURANT_SELECTION_FLOW2_0 = "restaurantselection_flow2_0"
    }
}
