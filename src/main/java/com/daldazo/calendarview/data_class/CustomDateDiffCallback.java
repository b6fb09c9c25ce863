package com.daldazo.calendarview.data_class;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Calendar;

public final class CustomDateDiffCallback extends DiffUtil.ItemCallback<CustomDate> {
    public static final CustomDateDiffCallback INSTANCE = new CustomDateDiffCallback();

    @Override
    public final boolean areContentsTheSame(CustomDate customDate, CustomDate customDate2) {
        CustomDate oldDate = customDate;
        CustomDate newDate = customDate2;
        j.a_2.r(oldDate, "oldItem");
        j.a_2.r(newDate, "newItem");
        return j.a_2.d(oldDate, newDate);
    }

    @Override
    public final boolean areItemsTheSame(CustomDate customDate, CustomDate customDate2) {
        CustomDate oldDate = customDate;
        CustomDate newDate = customDate2;
        j.a_2.r(oldDate, "oldItem");
        j.a_2.r(newDate, "newItem");
        Calendar calendar = oldDate.calendar;
        int field = Calendar.DAY_OF_YEAR;
        return calendar.get(field) == newDate.calendar.get(field);
    }
}
