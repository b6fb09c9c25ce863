package com.pririnex.daldazo.address_management.views

import com.google.android.gms.maps.CameraUpdateFactory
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

            activity.mMap.clear()

            activity.mMap.addMarker(
                AddAddressMapsActivity.createMarkerOptions(place.latLng!!).apply { title(place.name) }
            )

            activity.mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    place.latLng!!, activity.zoomLevel
                ),
            )
        } catch (e: Exception) {
            activity.localClassName
            e.message
        }
    }
}
