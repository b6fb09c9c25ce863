package com.daldazo.calendarview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daldazo.calendarview.databinding.CalendarLayoutBinding;
import com.pririnex.compass.foodbook.R;

// Inflates the calendar's layout (month name, arrows, week days and the grid of days).
public final class CalendarBindingInflater {
    public static final CalendarBindingInflater INSTANCE = new CalendarBindingInflater();

    public final CalendarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_calendar_view, parent, attachToParent);
    }
}
