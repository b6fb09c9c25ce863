/*
 * Handles an activity result for the home dashboard; the action code chosen at construction
 * decides how the food court view model reacts. Action 0 refreshes on RESULT_OK. On result code 3
 * it clears the view model's selection and sets its view state according to whether any food
 * courts are loaded; any other result code is ignored. Every other action refreshes the view model
 * whatever the result code is.
 */
package com.pririnex.daldazo.home;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class HomeActivityResultCallback implements ActivityResultCallback {

    public final int action;
    public final HomeDashboardActivity activity;

    public HomeActivityResultCallback(HomeDashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {

        ActivityResult result = (ActivityResult) obj;

        int index = 0;
        HomeDashboardActivity homeDashboardActivity;
        switch (this.action) {
            case 0:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                // -1 is Activity.RESULT_OK.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        data.getStringExtra("selectedFoodCourtId");
                    }
                    homeDashboardActivity.getFoodCourtViewModel().refresh();
                } else {
                    int resultCode = result.getResultCode();
                    // Example: code 3 with two food courts loaded sets view state 3 and returns
                    // without a refresh. With an empty list, or no list value at all, it sets view
                    // state 2 and refreshes.
                    if (resultCode == 3) {
                        homeDashboardActivity.getFoodCourtViewModel().reset();
                        homeDashboardActivity.getFoodCourtViewModel().setSelection(null);
                        if (homeDashboardActivity.getFoodCourtViewModel().foodCourts.getValue() != null) {
                            ArrayList foodCourtList = (ArrayList) homeDashboardActivity.getFoodCourtViewModel().foodCourts.getValue();
                            Boolean isEmpty = null;
                            if (foodCourtList != null) {
                                isEmpty = foodCourtList.isEmpty();
                            }
                            // When getValue() returned non-null, the list is non-null, so isEmpty
                            // has been set and this check passes.
                            Objects.requireNonNull(isEmpty);
                            if (!isEmpty) {
                                homeDashboardActivity.getFoodCourtViewModel().viewState.setValue(3);
                                return;
                            }
                        }

                        homeDashboardActivity.getFoodCourtViewModel().viewState.setValue(2);
                        homeDashboardActivity.getFoodCourtViewModel().refresh();
                    }
                }

                return;
            // Any non-zero action refreshes for every result code, including a cancelled result.
            default:
                index = HomeDashboardActivity.DEFAULT_INDEX;
                homeDashboardActivity = activity;
                Intent data = result.getData();
                if (data != null) {
                    data.getStringExtra("selectedFoodCourtId");
                }

                homeDashboardActivity.getFoodCourtViewModel().refresh();
        }
    }
}
