/*
 * Builds a location settings request around one LocationRequest and asks the Play Services
 * settings client whether the device meets it. The outcome arrives asynchronously on the returned
 * Task. On success, a ResultCallback of type 0 forwards the response to onSuccess. On failure, a
 * separate listener receives the activity, the launcher and onFailure.
 */
package com.pririnex.daldazo.location;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.processing.e_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public abstract class LocationSettingsChecker {
    // Checks the device location settings for a high accuracy location request
    public static void checkSettings(Activity activity, ActivityResultLauncher intentSenderRequestActivityResultLauncher, Function1 onSuccess, Function1 onFailure) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest locationRequest = LocationRequest.create();
        // Asks for updates every 10 s but accepts them as often as every 5 s; both values are in
        // milliseconds.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(100);
        builder.addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> checkSettingsTasks = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        checkSettingsTasks.addOnSuccessListener(new androidx.camera.lifecycle.d_2(11, new ResultCallback(0, onSuccess)));

        checkSettingsTasks.addOnFailureListener(new e_2(13, activity, intentSenderRequestActivityResultLauncher, onFailure));
    }
}
