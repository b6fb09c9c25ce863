package com.pririnex.daldazo.home.choose_foodcourt;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.pririnex.daldazo.dialog.LottieAnimationDialog;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The food court chooser's callbacks; the case says which: 0 location settings are on (locate), 1 they could not be
 * turned on, 2 the current location arrived (the food courts near it are asked for), 3 the food court list arrived,
 * 4 the chosen food court changed, 5 a message of the food court request, 6 "go to settings" was tapped,
 * 7 location settings turned on from the location toggle.
 */
public final class ChooseFoodCourtCallback implements Function1 {
    public final ChooseFoodCourtActivity activity;
    public final int type;

    public ChooseFoodCourtCallback(ChooseFoodCourtActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        ChooseFoodCourtActivity activity = this.activity;
        switch (type) {
            case 0:
            case 7:
                activity.startLocationRequest();
                break;
            case 1:
                activity.updateErrorMessages();
                break;
            case 2: {
                LottieAnimationDialog loading = activity.lottieAnimationDialog;
                if (loading != null) {
                    loading.dismiss();
                }
                if (value != null) {
                    LocationProvider.lastLocation = (Location) value;
                    new FoodCourtFetchContinuation(activity.getFoodCourtViewModel()).fetchFoodCourts();
                }
                activity.updateErrorMessages();
                break;
            }
            case 3: {
                ArrayList<Foodcourts> foodCourts = value == null ? new ArrayList<>() : new ArrayList<>((List<Foodcourts>) value);
                activity.setupFoodCourtAdapter(FoodCourtViewModel.getFoodCourtKeyId(), foodCourts);
                activity.binding.foodCourtRecyclerView.setAdapter(activity.foodCourtAdapter);
                break;
            }
            case 4:
                activity.setupFoodCourtAdapter((String) value, activity.getFoodCourtViewModel().getFoodCourts());
                activity.binding.foodCourtRecyclerView.setAdapter(activity.foodCourtAdapter);
                break;
            case 5:
                if (value != null) {
                    AppUtils.showSnackbar(activity.binding.getRoot(), (String) value);
                }
                break;
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityLauncher.launch(intent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
