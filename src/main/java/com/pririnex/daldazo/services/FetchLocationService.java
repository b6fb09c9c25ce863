/*
 * Runs one location request as JobIntentService work: enqueueWork schedules the intent, and
 * onHandleWork handles only the FetchLocationService action. It checks that the manager exists,
 * that GPS or network is on and that both location permissions are granted, then registers a
 * FetchLocationListener on a new HandlerThread. The listener calls stopLocationUpdates on its
 * first fix, which unregisters it, clears the shared manager and listener fields and stops the
 * service. The same method runs when permissions are missing.
 */
package com.pririnex.daldazo.services;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.HandlerThread;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;


public class FetchLocationService extends JobIntentService {

    public static final int DEFAULT_ID = 0;

    public LocationManager locationManager;

    public FetchLocationListener locationListener;

    public boolean updating = false;


    // Fetch Location Service
    public static void enqueueWork(Context context, Intent intent) {
        ComponentName componentName = new ComponentName(context, FetchLocationService.class);
        // hand the intent to the job scheduler as work for this service
        JobIntentService.enqueueWork(context, componentName, DEFAULT_ID, intent);
    }

    @Override
    public final void onHandleWork(Intent intent) {

        if ("com.pririnex.daldazo.action.FetchLocationService".equals(intent.getAction())) {

            try {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                // don't make request if it is disabled
                if (locationManager == null) {
                    return;
                }

                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // Returns without a request only when GPS and network are both off; if either is
                // on, a provider is chosen below.
                if (!gpsEnabled && !networkEnabled) {
                    return;
                }

                locationListener = new FetchLocationListener(this);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // Passing true limits the choice to enabled providers, with fine accuracy as the
                // preferred criterion.
                String bestCriteriaProvider = locationManager.getBestProvider(criteria, true);

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // Location callbacks arrive on this thread's looper, not on the job's worker
                    // thread that runs onHandleWork.
                    HandlerThread locationFetchWorkerThread = new HandlerThread("location_fetch");
                    locationFetchWorkerThread.start();

                    // Asks for updates at least 1000 ms and 10 m apart, though the listener stops
                    // them after its first fix.
                    locationManager.requestLocationUpdates(bestCriteriaProvider, 1000, 10, locationListener, locationFetchWorkerThread.getLooper());
                } else {
                    stopLocationUpdates();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The null check means a repeated call skips removeUpdates and only calls stopSelf again. Both
     * fields are cleared so the next onHandleWork builds them afresh.
     */
    public final void stopLocationUpdates() {
        try {
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                locationManager = null;
                locationListener = null;
            }
            FetchLocationService.this.stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
