/*
 * A value type for one cell of the calendar grid: two cells are equal only when their Calendar
 * objects are equal and their in-month flags match.
 */
package com.daldazo.calendarview.data_class;

import java.util.Calendar;
import java.util.Objects;

// A day of the calendar's six-week grid and whether it belongs to the month shown.
public final class CalendarDate {
    public final Calendar calendar;
    public final boolean isCurrentMonth;

    public CalendarDate(Calendar calendar, boolean isCurrentMonth) {
        this.calendar = calendar;
        this.isCurrentMonth = isCurrentMonth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) obj;
        // Calendar.equals also compares the time of day and calendar settings, so the same day
        // built at different times gives two unequal cells.
        return Objects.equals(calendar, other.calendar) && isCurrentMonth == other.isCurrentMonth;
    }

    @Override
    public int hashCode() {
        // Throws when calendar is null, although equals accepts a null calendar through
        // Objects.equals.
        return Boolean.hashCode(isCurrentMonth) + calendar.hashCode() * 31;
    }
}
