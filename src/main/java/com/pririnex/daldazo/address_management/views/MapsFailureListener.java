/*
 * Reacts to a failed location settings check on the maps screen. It clears the activity's checking
 * flag, and when the failure can be resolved it shows the system dialog, whose answer returns to
 * the activity under request code 1648.
 */
package com.pririnex.daldazo.address_management.views;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class MapsFailureListener implements OnFailureListener {
    public final AddAddressMapsActivity mapsActivity;

    public MapsFailureListener(AddAddressMapsActivity addAddressMapsActivity) {
        this.mapsActivity = addAddressMapsActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        int flag = AddAddressMapsActivity.DEFAULT_FLAG;
        AddAddressMapsActivity addAddressMapsActivity = this.mapsActivity;
        addAddressMapsActivity.isCheckingLocationSettings = false;
        // Resolvable failures let the user fix the location settings
        if (exc instanceof ResolvableApiException) {
            // A SendIntentException is ignored, which leaves the settings unresolved with no
            // message shown.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(addAddressMapsActivity, 1648);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
