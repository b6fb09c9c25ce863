/*
 * Stores the time chosen on a TimePicker in the hosting dialog: action 0 writes it to the date
 * dialog's view model and any other action writes it to the schedule fragment's selectedTime. The
 * fragment is cast according to the action, so each action must be paired with the matching dialog
 * type.
 */
package com.pririnex.daldazo.dialog;

import android.util.Log;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    public final int action;
    public final DialogFragment fragment;

    public TimeChangedListener(DialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        switch (action) {
            case 0:
                {
                    PreOrderDateListDialog dialog = (PreOrderDateListDialog) fragment;
                    Log.d("timeRange", "preOrderTimePicker setOnTimeChangedListener: ");
                    // There is no zero padding: 9 hours 5 minutes is stored as 9:5, and the date
                    // dialog's done handler uses this string as the time part of each scheduled
                    // entry.
                    dialog.getViewModel().preOrderTime = hourOfDay + ":" + minute;
                    return;
                }
            default:
                {
                    PreOrderScheduleDialogFragment scheduleFragment = (PreOrderScheduleDialogFragment) fragment;
                    // With hour 14 and a picker value of 3 this stores 14:15, also without zero
                    // padding.
                    try {
                        // the picker shows minutes in steps of five
                        scheduleFragment.selectedTime = hourOfDay + ":" + minute * 5;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
