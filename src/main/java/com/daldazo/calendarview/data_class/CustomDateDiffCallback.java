/*
 * Tells DiffUtil how to compare two CustomDate lists: first whether two entries are the same cell,
 * then whether that cell's content changed. One shared INSTANCE serves every caller, since the
 * callback keeps no state.
 */
package com.daldazo.calendarview.data_class;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class CustomDateDiffCallback extends DiffUtil.ItemCallback<CustomDate> {
    public static final CustomDateDiffCallback INSTANCE = new CustomDateDiffCallback();

    @Override
    public final boolean areContentsTheSame(CustomDate customDate, CustomDate customDate2) {
        CustomDate oldDate = customDate;
        CustomDate newDate = customDate2;
        Intrinsics.checkNotNullParameter(oldDate, "oldItem");
        Intrinsics.checkNotNullParameter(newDate, "newItem");
        return Intrinsics.areEqual(oldDate, newDate);
    }

    @Override
    public final boolean areItemsTheSame(CustomDate customDate, CustomDate customDate2) {
        CustomDate oldDate = customDate;
        CustomDate newDate = customDate2;
        Intrinsics.checkNotNullParameter(oldDate, "oldItem");
        Intrinsics.checkNotNullParameter(newDate, "newItem");
        Calendar calendar = oldDate.calendar;
        int field = Calendar.DAY_OF_YEAR;
        return calendar.get(field) == newDate.calendar.get(field);
    }
}
