/*
 * Acts as a zero-argument function whose behaviour is fixed by the action code given together with
 * the dashboard activity. Codes 0 and 1 return a FoodCourtViewModel and a new LocationProvider.
 * Code 2 launches FlutterCommunicationFragment through the activity's flutterLauncher, and any
 * other code starts MenuActivity directly; both of these return Unit. Callers must therefore know,
 * from the code they chose, which type invoke returns.
 */
package com.pririnex.daldazo.home;

import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.location.LocationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeDashboardProvider implements Function0 {

    public final int action;
    public final HomeDashboardActivity activity;

    public HomeDashboardProvider(HomeDashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        int index = 0;
        HomeDashboardActivity homeDashboardActivity;
        switch (this.action) {
            case 0:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                // A ViewModelProvider scoped to the activity returns the instance already held in
                // the activity's store and creates one only on the first request. Repeated
                // invocations therefore share one FoodCourtViewModel.
                return (FoodCourtViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) homeDashboardActivity)
                        .get(FoodCourtViewModel.class);
            case 1:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                return new LocationProvider(homeDashboardActivity);
            case 2:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                // Launching through flutterLauncher sends the result back to that launcher's
                // registered callback, unlike the plain startActivity in the default branch.
                Intent intent = new Intent(homeDashboardActivity, FlutterCommunicationFragment.class);
                intent.putExtra("screen_to_redirect", "flow");
                homeDashboardActivity.flutterLauncher.launch(intent);
                return unit;
            default:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                Intent intent2 = new Intent(homeDashboardActivity, MenuActivity.class);
                // Both extras are read from the view model at the moment of the call, so the menu
                // receives the values current at launch.
                intent2.putExtra("viewMenuOnly", homeDashboardActivity.getFoodCourtViewModel().viewMenuOnly);
                intent2.putExtra("selectedViewOnlyMenuFetchDate",
                        homeDashboardActivity.getFoodCourtViewModel().selectedViewOnlyMenuFetchDate);
                homeDashboardActivity.startActivity(intent2);
                return unit;
        }
    }
}
