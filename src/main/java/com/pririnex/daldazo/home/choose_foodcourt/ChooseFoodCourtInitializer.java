/*
 * Builds one of the food court chooser's lazily created parts when first asked for. Type 0 gives a
 * new LocationProvider bound to the activity, and any other type gives the activity's
 * FoodCourtViewModel.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import androidx.lifecycle.ViewModelProvider;

import com.pririnex.daldazo.location.LocationProvider;

import kotlin.jvm.functions.Function0;

/** The food court chooser's lazy parts: 0 its location provider, 1 its view model. */
public final class ChooseFoodCourtInitializer implements Function0 {
    public final ChooseFoodCourtActivity activity;
    public final int type;

    public ChooseFoodCourtInitializer(ChooseFoodCourtActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (type == 0) {
            return new LocationProvider(activity);
        }
        // ViewModelProvider returns the one instance kept in the activity's store, so every call
        // shares the same state, even across configuration changes.
        return new ViewModelProvider(activity).get(FoodCourtViewModel.class);
    }
}
