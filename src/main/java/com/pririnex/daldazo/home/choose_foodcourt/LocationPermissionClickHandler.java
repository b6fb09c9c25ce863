/*
 * Handles a tap on a TextView in the food court chooser. The two flags, fixed at construction, and
 * the current permission state decide among four outcomes: re-enabling geolocation, launching the
 * permission request, opening this app's system settings page, or asking the activity to request
 * location. It always returns Unit.INSTANCE.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionClickHandler implements Function1 {
    public final boolean geoLocationDisabled;
    public final ChooseFoodCourtActivity activity;
    public final boolean skipPermissionRequest;

    public LocationPermissionClickHandler(boolean geoLocationDisabled, ChooseFoodCourtActivity activity, boolean skipPermissionRequest) {
        this.geoLocationDisabled = geoLocationDisabled;
        this.activity = activity;
        this.skipPermissionRequest = skipPermissionRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
        ChooseFoodCourtActivity chooseFoodCourtActivity = this.activity;
        Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "it");
        // When the user had disabled geolocation, the tap only clears that stored flag and
        // refreshes the activity; no permission flow runs.
        if (this.geoLocationDisabled) {
            PreferenceStore.INSTANCE.getClass();
            PreferenceStore.setGeoLocationDisabledByUser(chooseFoodCourtActivity, false);
            chooseFoodCourtActivity.refreshLocationState();
        } else {
            Map keyMap = AppUtils.valueMap;
            boolean isLocationGranted = AppUtils.isLocationGranted();
            boolean skipRequest = this.skipPermissionRequest;
            // The fine-plus-coarse permission request is launched only when location is not
            // granted, the activity check c0 is false and skipPermissionRequest is false.
            if (!isLocationGranted && !androidx.work.impl.model.f_2.c0(chooseFoodCourtActivity) && !skipRequest) {
                chooseFoodCourtActivity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } else if (!AppUtils.isLocationGranted() || androidx.work.impl.model.f_2.c0(chooseFoodCourtActivity) || skipRequest || chooseFoodCourtActivity.getLocationTracker().isLocationEnabled()) {
                // Opens the settings page only when c0 is false and b0 is true. Otherwise it
                // requests permissions if the tracker reports location off, and does nothing if
                // location is on.
                if (!androidx.work.impl.model.f_2.c0(chooseFoodCourtActivity) && androidx.work.impl.model.f_2.b0(chooseFoodCourtActivity)) {
                    // The "package" Uri points the settings screen at this app's own details, and
                    // the return is delivered through startActivityLauncher.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", chooseFoodCourtActivity.getPackageName(), null));
                    chooseFoodCourtActivity.startActivityLauncher.launch(intent);
                } else if (!chooseFoodCourtActivity.getLocationTracker().isLocationEnabled()) {
                    chooseFoodCourtActivity.requestLocationPermissions();
                }
            } else {
                chooseFoodCourtActivity.requestLocationPermissions();
            }
        }
        return Unit.INSTANCE;
    }
}
