/*
 * Fetches a single high-accuracy position or starts repeating updates through the fused location
 * client, and reports whether device location services are switched on. requestCurrentLocation
 * checks f_2.c0(context) first. Only when that check passes does it ask the client for a current
 * fix, and both success and failure hand the caller's callback onward. startLocationUpdates
 * registers the shared locationCallback on the main looper, so updates arrive on the UI thread.
 * lastLocation sits in the companion object, so every instance shares it.
 */
package com.pririnex.daldazo.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.camera.camera2.internal.r
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.model.f_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.pririnex.daldazo.address_management.views.LocationUpdateCallback
import com.pririnex.daldazo.chekout.CheckOutCallback

class LocationProvider(val context: Context) {
    companion object {
        @JvmField
        var lastLocation: Location? = null
    }

    val locationClient = LocationServices.getFusedLocationProviderClient(context)

    @JvmField
    val fusedLocationClient = locationClient
    val locationLiveData = MutableLiveData<Any>()
    @JvmField
    val locationCallback = LocationUpdateCallback(this, 2)

    fun requestCurrentLocation(callback: (Location?) -> Unit) {
        // When this check fails, the callback gets null at once and the location client is never
        // asked.
        if (!f_2.c0(context)) {
            callback(null)
            return
        }
        locationClient.getCurrentLocation(
            PRIORITY_HIGH_ACCURACY,
            NeverCancelledToken()
        ).addOnSuccessListener(androidx.camera.lifecycle.d_2(10, CheckOutCallback(callback, this, 3)))
            .addOnFailureListener(r(callback, this, 19))
    }

    /**
     * Both names lead to the same single-fix request, so callers of either get identical
     * behaviour.
     */
    fun requestLocation(callback: (Location?) -> Unit) = requestCurrentLocation(callback)

    fun canRequestLocation(): Boolean = isLocationEnabled()

    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28 the compat helper reads the system-wide location switch. Below that,
        // location counts as on when either the network or the gps provider is enabled.
        return if (Build.VERSION.SDK_INT >= 28) LocationManagerCompat.isLocationEnabled(locationManager)
        else locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")
    }

    // a position can be had: the device's location services are on
    fun isLocationAvailable(): Boolean = isLocationEnabled()

    fun startLocationUpdates() {
        val request = LocationRequest.create()
        request.setPriority(PRIORITY_HIGH_ACCURACY)
        // A 1000 ms interval combined with a 200 metre minimum displacement means a device that
        // stays put produces no update callbacks.
        request.setSmallestDisplacement(200f)
        request.setInterval(1000L)
        LocationRequest.create()

        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }
}
