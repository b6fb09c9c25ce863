package com.pririnex.daldazo.home.choose_foodcourt;

import kotlin.jvm.functions.Function1;

/** The action of the chooser's location error text: the location permission click handler's behaviour. */
public final class LocationErrorClickHandler implements Function1 {
    public final LocationPermissionClickHandler handler;

    public LocationErrorClickHandler(boolean geoLocationDisabled, ChooseFoodCourtActivity activity, boolean skipPermissionRequest) {
        this.handler = new LocationPermissionClickHandler(geoLocationDisabled, activity, skipPermissionRequest);
    }

    @Override
    public final Object invoke(Object textView) {
        return handler.invoke(textView);
    }
}
