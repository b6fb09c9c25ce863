/*
 * Shows the pre-booking dates as a single-choice list with the view model's current date checked.
 * Choosing a row writes that date to the shared FoodCourtViewModel at once. The positive and
 * negative buttons get their own listeners in onStart.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;

import java.util.List;

// Picks the date to pre-book a pass for among the food court's pre-booking dates.
public final class CafePassDatesDialog extends DialogFragment {

    public final FoodCourtViewModel getViewModel() {
        // Scoped to the activity, so this dialog and that activity's screens share one
        // FoodCourtViewModel and its preBookingDate.
        return new ViewModelProvider(requireActivity()).get(FoodCourtViewModel.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        List<PreBookingDate> dates = FoodCourtViewModel.getPreBookingDates();
        String[] labels = new String[dates.size()];
        // A value of -1 leaves no row checked when no date matches, for instance when
        // preBookingDate is null.
        int checked = -1;
        PreBookingDate current = getViewModel().preBookingDate;
        for (int i = 0; i < dates.size(); i++) {
            labels[i] = dates.get(i).getLabel();
            // Matches by id with equals, so a date object rebuilt with the same id still shows as
            // chosen.
            if (current != null && current.getId().equals(dates.get(i).getId())) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(androidx.core.view.s.M(getString(R.string.available_dates)))
                .setSingleChoiceItems(labels, checked, (DialogInterface dialog, int which) -> getViewModel().preBookingDate = dates.get(which))
                .setPositiveButton(androidx.core.view.s.M(getString(R.string.confirm)), null)
                .setNegativeButton(androidx.core.view.s.M(getString(R.string.cancel)), null)
                .create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // The buttons exist only once the dialog is shown, so their listeners are set here.
            // Replacing the builder's null listeners stops the dialog from dismissing itself on a
            // click.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CafePassDatesClickListener(this, 0));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CafePassDatesClickListener(this, 1));
        }
    }
}
