/*
 * Handles clicks for CafePassDatesDialog: mode 0 applies the pre-booking date held in the dialog's
 * view model, and every other mode only closes the dialog.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.models.prebooking.PreBookingDate;

public final class CafePassDatesClickListener implements View.OnClickListener {
    public final int mode;
    public final CafePassDatesDialog dialog;

    public CafePassDatesClickListener(CafePassDatesDialog cafePassDatesDialog, int i2) {
        this.mode = i2;
        this.dialog = cafePassDatesDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.mode;
        CafePassDatesDialog dialog = this.dialog;
        switch (type) {
            case 0:
                PreBookingDate selectedDate = dialog.getViewModel().preBookingDate;
                // With no date stored, nothing is posted or refreshed and the dialog simply
                // closes; otherwise the date's label is posted before refreshData runs.
                if (selectedDate != null) {
                    dialog.getViewModel().globalPrebookingDate.postValue(selectedDate.getLabel());
                    dialog.getViewModel().refreshData();
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
