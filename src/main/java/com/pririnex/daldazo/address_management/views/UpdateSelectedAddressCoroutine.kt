/*
 * Reverse geocodes the activity's current coordinate. When any address is found, it shows the
 * first line and postal code and stores them with the coordinate as the activity's selected
 * address. With no result, the views and the selected address keep their previous values.
 */
package com.pririnex.daldazo.address_management.views

import com.pririnex.daldazo.models.Address

class UpdateSelectedAddressCoroutine (private val activity: SelectLocationActivity) {

    suspend fun run() {
        val latLng = activity.currentLatLng
        val geocodedAddressList = SelectLocationActivity.geocodeLocation(activity, latLng)

        if (!geocodedAddressList.isNullOrEmpty()) {
            val firstAddress = geocodedAddressList.first()

            val firstAddressText = if (firstAddress.maxAddressLineIndex >= 0) {
                firstAddress.getAddressLine(0)
            } else {
                ""
            }
            activity.binding.addressText.text = firstAddressText
            val firstAddressPostCode = firstAddress.postalCode
            activity.binding.pincodeText.text = firstAddressPostCode

            activity.selectedAddress = Address().apply {
                latitude = activity.currentLatLng.latitude
                longitude = activity.currentLatLng.longitude
                addressLine = firstAddressText
                // A missing postal code is stored as an empty string.
                pincode = firstAddress.postalCode ?: ""
            }
        }
    }
}
