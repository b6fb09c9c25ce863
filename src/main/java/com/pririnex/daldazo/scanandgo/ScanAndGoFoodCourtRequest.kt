/*
 * Builds a FoodCourtRequest from the current food court id, an FCM registration tag and the last
 * known location, then hands it to userService.getFoodCourtMenu. In address flows, the saved B2C
 * address replaces the device coordinates.
 */
package com.pririnex.daldazo.scanandgo

import android.app.Application
import androidx.compose.foundation.text.selection.k_2
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.fcm.FCMMessagingService
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.util.Date

class ScanAndGoFoodCourtRequest(private val activity: ScanAndGoActivity) {

    fun sendFoodCourtRequest() {
        val vm = activity.mViewModel
        val holder = AppManager.holder
        // Stamped before the request is built, whether or not a request is actually sent.
        holder.manager.lastUpdated = Date()
        val ftpHomeMap = AppUtils.valueMap
        val foodcourtStr: String
        // QR journeys read the id from the guest login data, falling back to an empty string;
        // other journeys use the stored selection.
        if (AppUtils.isQrJourney()) {
            val qrLoginData = holder.manager.qrGuestLoginData
            foodcourtStr = qrLoginData?.guestLoginExtra?.foodCourtId ?: ""
        } else {
            foodcourtStr = holder.manager.selectedFoodCourtId
        }
        val id = FCMMessagingService.DEFAULT_ID
        var value: String? = "FCM=" + NotificationHelper.getRegistrationId(vm.getApplication<Application>())
        if (value!!.length <= 0) {
            value = null
        }
        val fcm = value ?: "unset"
        val location = LocationProvider.lastLocation
        val request = FoodCourtRequest(location?.latitude, location?.longitude, foodcourtStr, fcm)
        // In QR journeys the same id is also written to the request's foodcourt field.
        if (AppUtils.isQrJourney()) request.foodcourt = foodcourtStr
        try {
            // Any exception while checking the flow or reading the address is swallowed, leaving
            // the device location in place.
            if (AppUtils.isAddressFlow(holder.manager.flow)) {
                val address: Address? = PreferenceStore.getB2cAddress(vm.getApplication<Application>())
                address?.let {
                    request.latitude = it.latitude
                    request.longitude = it.longitude
                    request.address = it
                }
            }
        } catch (e: Exception) {
        }
        request.selected_foodcourt
        request.foodcourt
        holder.manager.selectedFoodCourtId
        val userService = holder.manager.userService

        // With no userService, nothing is sent.
        userService?.getFoodCourtMenu(k_2(4), request)
    }
}
