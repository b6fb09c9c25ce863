/*
 * Handles the buttons of LocationPermissionBottomSheetFragment, with mode choosing the action.
 * Mode 0 asks for fine and coarse location through the sheet's permission launcher and leaves the
 * sheet open. Any other mode records the refusal through the sheet's callback and then dismisses
 * the sheet.
 */
package com.pririnex.daldazo.fragment;

import android.app.Dialog;
import android.view.View;

import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;

public final class LocationPermissionClickListener implements View.OnClickListener {

    public final int mode;
    public final LocationPermissionBottomSheetFragment sheet;

    public LocationPermissionClickListener(LocationPermissionBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    int defaultFlag = LocationPermissionBottomSheetFragment.DEFAULT_FLAG;
                    String[] permissions = new String[2];
                    permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
                    permissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
                    this.sheet.permissionLauncher.launch(permissions);
                }
                break;
            default:
                {
                    int defaultFlag = LocationPermissionBottomSheetFragment.DEFAULT_FLAG;
                    LocationPermissionCallback callback;
                    // Without a callback nothing is stored, but the dialog below is still
                    // dismissed.
                    if ((callback = this.sheet.permissionCallback) != null) {
                        boolean isChecked = this.sheet.getBinding().disableLocationCheckBox.isChecked();
                        // The callback must be a ChooseFoodCourtActivity, or this cast throws.
                        ChooseFoodCourtActivity activity = (ChooseFoodCourtActivity) callback;
                        if (isChecked) {
                            // The opt-out flag is only ever set to true here; an unchecked box
                            // leaves any earlier stored value in place.
                            PreferenceStore.setGeoLocationDisabledByUser(activity, true);
                        }

                        // The permission is stored as not granted whether or not the box was
                        // ticked, and the activity then refreshes its messages.
                        PreferenceStore.setLocationPermissionGranted(activity, false);
                        activity.updateErrorMessages();
                    }
                }

                Dialog dialog;
                if ((dialog = this.sheet.getDialog()) != null) {
                    dialog.dismiss();
                }
        }
    }
}
