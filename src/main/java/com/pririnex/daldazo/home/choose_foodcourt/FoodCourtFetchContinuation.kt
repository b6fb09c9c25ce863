/*
 * Builds a food court request from the device's last location, the selected food court id and a
 * push registration token, then hands it with the view model to the user service's
 * getFoodCourtMenu.
 */
package com.pririnex.daldazo.home.choose_foodcourt

import android.app.Application

import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest
import com.pririnex.daldazo.utils.AppManager

class FoodCourtFetchContinuation(private val viewModel: FoodCourtViewModel) {
    fun fetchFoodCourts() {
        val context = viewModel.getApplication<Application>()
        // The selection is reset before its id is read, so the request carries the id as it stands
        // after this reset.
        AppManager.getInstance().setSelectedFoodCourt(context, "")
        val appId = AppManager.getInstance().selectedFoodCourtId
        val rawId = NotificationHelper.getRegistrationId(context)
        val deviceToken = "FCM=$rawId".takeIf { it.isNotEmpty() } ?: "unset"

        // Latitude and longitude fall back to 0.0 when no last location is known yet.
        val request = FoodCourtRequest(
            LocationProvider.lastLocation?.latitude ?: 0.0,
            LocationProvider.lastLocation?.longitude ?: 0.0,
            appId,
            deviceToken
        )


        AppManager.getInstance().userService?.getFoodCourtMenu(
            androidx.appcompat.app.y(
                viewModel,
                6
            ), request
        )
    }
}
