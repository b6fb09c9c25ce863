/*
 * Implements ActivityResultCallback for three ChooseFoodCourtActivity launchers, selected by type.
 * Type 0 hides two cards after an activity returns. Type 1 reads the permission result map. Any
 * other type handles a settings screen's result code. Every path reads the activity's binding or
 * calls its own location and error-message methods, so the activity must still hold a valid
 * binding when results arrive.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.SearchListBinding;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionResultCallback implements ActivityResultCallback {
    // 0: activity result hiding views, 1: permission result, otherwise: location settings result
    public final int type;
    public final ChooseFoodCourtActivity activity;

    public LocationPermissionResultCallback(ChooseFoodCourtActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ChooseFoodCourtActivity chooseFoodCourtActivity = this.activity;
        switch (this.type) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                SearchListBinding searchListBinding = chooseFoodCourtActivity.binding;
                if (searchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 8 is View.GONE, so the filter card and the selected-country card take no space
                // in the layout.
                searchListBinding.filterCardView.setVisibility(8);
                SearchListBinding searchListBinding2 = chooseFoodCourtActivity.binding;
                if (searchListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchListBinding2.selectedCountryCard.setVisibility(8);
                activityResult.toString();
                return;
            }
            case 1: {
                Map map = (Map) obj;
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                // Coarse is checked before fine, but both lead to the same handling, so granting
                // only one of them is enough to proceed. A key absent from the map yields null,
                // which does not equal TRUE and counts as denied.
                if (Intrinsics.areEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
                    PreferenceStore.INSTANCE.getClass();
                    // The permission is marked as asked on all three outcomes, including outright
                    // denial.
                    PreferenceStore.setPermissionAskedByUser(chooseFoodCourtActivity);
                    Map keyMap = AppUtils.valueMap;
                    // Once AppUtils reports location granted, onLocationToggled reacts to the new
                    // state; otherwise startLocationRequest begins the location request.
                    if (AppUtils.isLocationGranted()) {
                        chooseFoodCourtActivity.onLocationToggled();
                    } else {
                        chooseFoodCourtActivity.startLocationRequest();
                    }
                } else if (Intrinsics.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
                    PreferenceStore.INSTANCE.getClass();
                    PreferenceStore.setPermissionAskedByUser(chooseFoodCourtActivity);
                    Map keyMap = AppUtils.valueMap;
                    if (AppUtils.isLocationGranted()) {
                        chooseFoodCourtActivity.onLocationToggled();
                    } else {
                        chooseFoodCourtActivity.startLocationRequest();
                    }
                } else {
                    PreferenceStore.INSTANCE.getClass();
                    PreferenceStore.setPermissionAskedByUser(chooseFoodCourtActivity);
                    // With neither permission granted, the screen only refreshes its error
                    // messages.
                    chooseFoodCourtActivity.updateErrorMessages();
                }
                return;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                int defaultValue = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseFoodCourtActivity, "this$0");
                // -1 is Activity.RESULT_OK. Any other code, such as RESULT_CANCELED (0) when the
                // user backs out, leads to the error messages instead of a location request.
                if (activityResult2.getResultCode() == -1) {
                    chooseFoodCourtActivity.startLocationRequest();
                } else {
                    chooseFoodCourtActivity.updateErrorMessages();
                }
                return;
            }
        }
    }
}
