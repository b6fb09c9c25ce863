package com.pririnex.daldazo.address_management.views;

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
        if (exc instanceof com.google.android.gms.common.api.o) {
            ((com.google.android.gms.common.api.o) exc).a(addAddressMapsActivity, 1648);
        }
    }
}
