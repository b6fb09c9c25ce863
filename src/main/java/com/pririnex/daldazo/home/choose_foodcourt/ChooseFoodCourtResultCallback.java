/*
 * Hands each activity result to a new LocationPermissionResultCallback, built with the same
 * activity and case number, so all permission and settings handling lives in that class.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import androidx.activity.result.ActivityResultCallback;

/** The food court chooser's activity results: its location permission and settings cases (0, 1, 2). */
public final class ChooseFoodCourtResultCallback implements ActivityResultCallback {
    public final ChooseFoodCourtActivity activity;
    public final int type;

    public ChooseFoodCourtResultCallback(ChooseFoodCourtActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A fresh delegate is made for every result, so no state is kept here between results.
        new LocationPermissionResultCallback(activity, type).onActivityResult(result);
    }
}
