package com.pririnex.daldazo.address_management.views

import com.google.android.libraries.places.api.model.Place

class SetPlaceOnMapCoroutine (private val activity: AddAddressMapsActivity, private val place: Place) {

    suspend fun run() {
        try {
            val latLng = place.latLng
            val geocodedAddressList = AddAddressMapsActivity.geocodeLocation(activity, latLng!!)

            val firstAddressPostCode = geocodedAddressList[0].postalCode

            activity.binding.pincodeText.text = firstAddressPostCode

            val address = place.address
            activity.binding.addressText.text = address

            activity.mMap.j()

            activity.mMap.e(
                AddAddressMapsActivity.createMarkerOptions(place.latLng!!).apply { b = place.name }
            )

            activity.mMap.f(
                io.flutter.util.a_2.Q(
                    place.latLng!!, activity.zoomLevel
                ),
            )
        } catch (e: Exception) {
            activity.localClassName
            e.message
        }
    }
}
