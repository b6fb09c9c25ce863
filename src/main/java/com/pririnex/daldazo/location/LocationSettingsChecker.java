package com.pririnex.daldazo.location;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.processing.e_2;

import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public abstract class LocationSettingsChecker {
    // Checks the device location settings for a high accuracy location request
    public static void checkSettings(Activity activity, ActivityResultLauncher intentSenderRequestActivityResultLauncher, Function1 onSuccess, Function1 onFailure) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest locationRequest = LocationRequest.w0();
        locationRequest.A0(10000L);
        locationRequest.z0(5000L);
        io.flutter.plugins.sharedpreferences.c_2.L(100);
        locationRequest.a = 100;
        builder.a.add(locationRequest);
        Task<LocationSettingsResponse> checkSettingsTasks = new zzda(activity).checkLocationSettings(new LocationSettingsRequest(false, builder.a, false));

        checkSettingsTasks.addOnSuccessListener(new androidx.camera.lifecycle.d_2(11, new ResultCallback(0, onSuccess)));

        checkSettingsTasks.addOnFailureListener(new e_2(13, activity, intentSenderRequestActivityResultLauncher, onFailure));
    }
}
