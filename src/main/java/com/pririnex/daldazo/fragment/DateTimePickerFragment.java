/*
 * Builds an AlertDialog around an inflated date picker layout that starts on today's date and
 * keeps the chosen date in the day, month and year fields. onCreateDialog seeds those fields and
 * the dateText label from the current calendar. It then hands a DatePickerChangedListener to the
 * picker so later picks overwrite them, and wires Cancel and OK to DateTimePickerClickListener
 * modes 0 and 1. The fields and the label are public because those listener classes write and read
 * them directly.
 */
package com.pririnex.daldazo.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pririnex.compass.foodbook.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerFragment extends DialogFragment {

    /**
     * Assigned in onCreateDialog; both listener classes read or write it directly.
     */
    public TextView dateText;
    /**
     * month holds Calendar's 0-based value; formatTwoDigits adds one only for display.
     */
    public int day, month, year;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Turns a 0-based month into a 1-based string: 11 becomes "12", while a value whose successor
     * is below 10 takes the branch that passes "0" and the successor on.
     */
    public static String formatTwoDigits(int value) {
        int plus1 = value+1;
        return (plus1 < 10) ? android.support.v4.media.f_2.d("0", plus1) : "" + plus1;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());

        //Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        //Inflate and set the layout for the dialog
        //Pass null as the parent view because its going in the dialog layout
        View datetimepickerview = inflater.inflate(R.layout.fragment_date_time_picker, null);
        alertBuilder.setView(datetimepickerview);

        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date());
        year  = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day   = cal.get(Calendar.DAY_OF_MONTH);

        dateText = (TextView) datetimepickerview.findViewById(R.id.date_time);
        dateText.setText(day + "-"
                +  formatTwoDigits(month) + "-"
                + year);

        DatePicker datepicker = (DatePicker) datetimepickerview.findViewById(R.id.datePicker);
        // Setting the minimum to now keeps earlier days from being chosen; the starting date given
        // to init below is today, so it stays inside that range.
        datepicker.setMinDate(System.currentTimeMillis());
        // init both sets the starting date and registers the listener that rewrites day, month,
        // year and the label on each change.
        datepicker.init(year, month, day, new DatePickerChangedListener(this));

        //Add action buttons
        alertBuilder.setNegativeButton(android.R.string.cancel, new DateTimePickerClickListener(this, 0));
        alertBuilder.setPositiveButton(android.R.string.ok, new DateTimePickerClickListener(this, 1));
        return alertBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the first call throws, the second call gets the target fragment instead, and any
        // exception from that call is swallowed.
        if (context != null) {
            try {
                android.support.v4.media.f_2.z(context);
            } catch (Exception ee) {
                try {
                    com.google.android.material.internal.e_2.s(getTargetFragment());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
