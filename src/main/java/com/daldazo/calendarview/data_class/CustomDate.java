/*
 * Holds one calendar cell: a date plus whether it belongs to the month being shown, compared by
 * value so lists of cells can be diffed. Equality and hashing use only calendar and currentMonth;
 * range holds the same Calendar object as calendar and plays no part in either.
 */
package com.daldazo.calendarview.data_class;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class CustomDate {
    public final Calendar calendar;
    public final boolean currentMonth;
    // the day picked, as the calendar's range setter takes it
    public final Calendar range;

    public CustomDate(Calendar calendar, boolean currentMonth) {
        this.calendar = calendar;
        this.currentMonth = currentMonth;
        this.range = calendar;
    }

    /**
     * Two cells are equal only when their calendars are equal by Calendar.equals and both carry
     * the same currentMonth flag.
     */
    public final boolean equals(Object obj) {
        Calendar calendar;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDate)) {
            return false;
        }
        CustomDate customDate = (CustomDate) obj;
        calendar = customDate.calendar;
        return Intrinsics.areEqual(this.calendar, calendar) && this.currentMonth == customDate.currentMonth;
    }

    /**
     * The currentMonth hash is 1231 for true and 1237 for false, so a calendar hashing to 10 gives
     * 10 * 31 + 1231 = 1541 for a current-month cell.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.currentMonth) + (this.calendar.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomDate(calendar=");
        sb.append(this.calendar);
        sb.append(", isCurrentMonth=");
        sb.append(this.currentMonth);
        sb.append(")");
        return sb.toString();
    }
}
