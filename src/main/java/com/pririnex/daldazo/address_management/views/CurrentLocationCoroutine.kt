/*
 * Marks a possibly null device location on the activity's map and fills the address and pincode
 * fields from its reverse geocoded result. For a null location run returns at once. Otherwise it
 * clears the map, adds one titled marker and animates the camera there at the activity's zoom
 * level, then geocodes. The list is stored in the shared reference so the caller can read it after
 * run.
 */
package com.pririnex.daldazo.address_management.views

import android.location.Address
import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.pririnex.compass.foodbook.R
import kotlin.jvm.internal.Ref

class CurrentLocationCoroutine (private val location: Location?, private val activity: AddAddressMapsActivity, private val addressRef2: Ref.ObjectRef<List<Address>>) {

    suspend fun run() {
        val location = location ?: return
            activity.mMap.clear()

            activity.mMap.addMarker(
                AddAddressMapsActivity.createMarkerOptions(
                    LatLng(
                        location.latitude, location.longitude
                    )
                ).apply { title(activity.getString(R.string.current_location)) }
            )

            activity.mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude, location.longitude
                    ), activity.zoomLevel
                )
            )

            addressRef2.element = AddAddressMapsActivity.geocodeLocation(
                activity, LatLng(location.latitude, location.longitude)
            )
            try {
                // Both values are read before either field is set, so an empty list or a null
                // postal code throws into the catch and leaves both fields unchanged.
                val firstAddress: String = addressRef2.element[0].getAddressLine(0)
                val firstAddressPostCode: String = addressRef2.element[0].postalCode

                activity.binding.addressText.text = firstAddress
                activity.binding.pincodeText.text = firstAddressPostCode
            } catch (e: Exception) {
                activity.localClassName
                e.message
            }

    }
}
