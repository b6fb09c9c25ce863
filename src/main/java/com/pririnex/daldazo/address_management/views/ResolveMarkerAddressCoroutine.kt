/*
 * Reverse geocodes a map marker's position and publishes it as the selected place in the
 * activity's view model. The first line of the first address goes into the shared reference. The
 * place is still built and published when geocoding finds nothing.
 */
package com.pririnex.daldazo.address_management.views

import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.model.Place
import kotlin.jvm.internal.Ref

class ResolveMarkerAddressCoroutine (private val activity: AddAddressMapsActivity, private val marker: Marker, private val addressRef: Ref.ObjectRef<String?>) {

    suspend fun run() {
        val latLng = marker.position
        val geocodedAddressList = AddAddressMapsActivity.geocodeLocation(activity, latLng)

        if (!geocodedAddressList.isNullOrEmpty()) {
            val firstAddress = geocodedAddressList.first()

            firstAddress.run {
                if (maxAddressLineIndex >= 0) {
                    addressRef.element = getAddressLine(0)

                }
            }
        }

        val place = Place.builder().run {
            setLocation(marker.position)
            // If nothing matched, this keeps whatever the reference already held, which may be
            // null.
            setFormattedAddress(addressRef.element)
            setDisplayName("Selected Location")
            build()
        }
        activity.viewModel.selectedPlace.value = place
    }
}
