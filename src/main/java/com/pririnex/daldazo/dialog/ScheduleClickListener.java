/*
 * Handles taps in the schedule dialog. Action 0 selects a date from the fragment's list and,
 * unless the fragment is in choose-time mode, loads that day's slots. Any other action selects the
 * slot held in the view's tag and redraws the slot list.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public final class ScheduleClickListener implements View.OnClickListener {

    public final int action;
    public final PreOrderScheduleDialogFragment fragment;

    public ScheduleClickListener(PreOrderScheduleDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // date item click
                {
                    try {
                        // The tag holds the row position; a null or non-Integer tag or an
                        // out-of-range position throws before selectedDate changes, and the catch
                        // below only prints the stack trace.
                        int position = (Integer) v.getTag();
                        fragment.selectedDate = ((Date) fragment.dateList.get(position)).toString();
                        fragment.dateAdapter.notifyDataSetChanged();
                        if (!fragment.chooseTime) {
                            Date date = (Date) fragment.dateList.get(position);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            fragment.loadAvailableSlots(calendar);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default: // slot item click
                {
                    // Unlike the date branch, this cast is not wrapped in a try, so a tag that is
                    // not a JSONObject throws out of onClick.
                    fragment.selectedSlot = (JSONObject) v.getTag();
                    fragment.slotAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
