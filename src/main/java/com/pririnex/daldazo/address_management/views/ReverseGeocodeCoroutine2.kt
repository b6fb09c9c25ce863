/*
 * Reverse geocodes one coordinate with the activity's lazily held Geocoder, asking for at most one
 * result and returning an empty list when the Geocoder gives null.
 */
package com.pririnex.daldazo.address_management.views

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeCoroutine2 (private val activity: SelectLocationActivity, private val latLng: LatLng) {

    suspend fun run(): List<Address> {
        val geocoder = activity.addressLazy.value as Geocoder

        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

        val addressList = addresses?.toList() ?: emptyList()

        return addressList
    }
}
