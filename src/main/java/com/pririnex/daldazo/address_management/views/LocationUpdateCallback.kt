/*
 * A LocationCallback in which only kind 2 does anything, and that kind casts the owner to
 * LocationProvider.
 */
package com.pririnex.daldazo.address_management.views

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.pririnex.daldazo.location.LocationProvider

// Location update callback shared by several owners; `kind` selects how an update is handled.
class LocationUpdateCallback(private val owner: Any, private val kind: Int) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            2 -> {
                val locationProvider = owner as LocationProvider
                // A result without a last location is dropped. Otherwise the location is stored in
                // the static lastLocation and posted to the LiveData, which delivers it on the
                // main thread.
                val location = result.lastLocation ?: return
                LocationProvider.lastLocation = location
                locationProvider.locationLiveData.postValue(location)
            }
        }
    }
}
