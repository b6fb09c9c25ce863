/*
 * Handles failed Google Play services location tasks for SelectLocationActivity, with the branch
 * fixed by the action code given at construction. Code 1 calls requestLocationSettings again for
 * any failure. Every other code marks GPS as off. If the exception carries a resolution, it then
 * starts that resolution so the system can prompt the user, and the outcome returns to the
 * activity under request code 1648.
 */
package com.pririnex.daldazo.address_management.views;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;


public final class SelectLocationFailureListener implements OnFailureListener {
    public final int action;
    public final SelectLocationActivity activity;

    public SelectLocationFailureListener(SelectLocationActivity selectLocationActivity, int i) {
        this.action = i;
        this.activity = selectLocationActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.action;
        SelectLocationActivity selectLocationActivity = this.activity;
        switch (i) {
            case 1:
                int i2 = SelectLocationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                selectLocationActivity.requestLocationSettings();
                return;
            default:
                int i3 = SelectLocationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                // Cleared before trying the resolution, so it stays false if the resolution intent
                // cannot be launched and that error is swallowed.
                selectLocationActivity.gpsEnabled = false;
                // Let the user resolve the location settings problem, if it can be resolved
                if (exc instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) exc).startResolutionForResult(selectLocationActivity, 1648);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    return;
                }
                return;
        }
    }
}
