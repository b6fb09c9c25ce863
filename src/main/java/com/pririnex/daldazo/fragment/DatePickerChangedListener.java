/*
 * Keeps a DateTimePickerFragment's year, month and day fields and its label in step with the
 * DatePicker each time the user picks a date.
 */
package com.pririnex.daldazo.fragment;

import android.widget.DatePicker;

public final class DatePickerChangedListener implements DatePicker.OnDateChangedListener {

    public final DateTimePickerFragment owner;

    public DatePickerChangedListener(DateTimePickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        this.owner.year = year;
        this.owner.month = monthOfYear;
        this.owner.day = dayOfMonth;
        // The month is shifted to 1-based and padded by formatTwoDigits but the day is not padded,
        // so day 7 with monthOfYear 0 prints as "7-01-" followed by the year.
        this.owner.dateText.setText((CharSequence)(dayOfMonth + "-"
                +  DateTimePickerFragment.formatTwoDigits(this.owner.month) + "-"
                + this.owner.year));
    }
}
