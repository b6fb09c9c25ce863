/*
 * Handles location callbacks for FetchLocationService on whichever looper the service registered
 * it with. On a fix, it first stops the service's updates and then posts a task through a handler
 * bound to the main looper. The status and provider callbacks are empty.
 */
package com.pririnex.daldazo.services;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class FetchLocationListener implements LocationListener {

    public final FetchLocationService service;
    public final Handler handler;

    public FetchLocationListener(FetchLocationService service) {
        this.service = service;
        // Bound to the main looper, so posted work runs on the UI thread whichever thread delivers
        // the location callback.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onLocationChanged(final Location location) {
        service.stopLocationUpdates();

        this.handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
