/*
 * Serves as a Function0 supplier for ChooseFoodCourtActivity, switching on type. Type 0 builds a
 * new LocationProvider bound to the activity on each call. Any other type fetches
 * FoodCourtViewModel from a ViewModelProvider scoped to the activity, so repeated calls return the
 * same instance while that activity's ViewModelStore lives.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import androidx.lifecycle.ViewModelStoreOwner;

import com.pririnex.daldazo.location.LocationProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FoodCourtViewModelFactory implements Function0 {
    // 0: location provider, otherwise: food court view model
    public final int type;
    public final ChooseFoodCourtActivity activity;

    public FoodCourtViewModelFactory(ChooseFoodCourtActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        ChooseFoodCourtActivity chooseFoodCourtActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                // Nothing here caches the provider; every invoke constructs another one.
                return new LocationProvider(chooseFoodCourtActivity);
            }
            default: {
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                return (FoodCourtViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) chooseFoodCourtActivity).get(FoodCourtViewModel.class);
            }
        }
    }
}
