/*
 * Shows a chosen place on the activity's map. It geocodes the place's location only to get a
 * postal code and shows the place's own formatted address. It then replaces every map marker with
 * one marker titled with the place's name and animates the camera there.
 */
package com.pririnex.daldazo.address_management.views

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.model.Place

class SetPlaceOnMapCoroutine (private val activity: AddAddressMapsActivity, private val place: Place) {

    suspend fun run() {
        try {
            val latLng = place.location
            // A null location or an empty geocode result throws before any view changes, and the
            // catch then skips every step below.
            val geocodedAddressList = AddAddressMapsActivity.geocodeLocation(activity, latLng!!)

            val firstAddressPostCode = geocodedAddressList[0].postalCode

            activity.binding.pincodeText.text = firstAddressPostCode

            val address = place.formattedAddress
            activity.binding.addressText.text = address

            activity.mMap.clear()

            activity.mMap.addMarker(
                AddAddressMapsActivity.createMarkerOptions(place.location!!).apply { title(place.displayName) }
            )

            activity.mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    place.location!!, activity.zoomLevel
                ),
            )
        } catch (e: Exception) {
            activity.localClassName
            e.message
        }
    }
}
