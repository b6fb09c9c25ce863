/*
 * Holds a DateRangeSelectionDialog as the calendar view's listener; it overrides no methods
 * itself.
 */
package com.pririnex.daldazo.dialog;

import com.daldazo.calendarview.CalendarListener;

public final class DateRangeSelectionCallback implements CalendarListener {
    public final DateRangeSelectionDialog dialog;

    public DateRangeSelectionCallback(DateRangeSelectionDialog dateRangeSelectionDialog) {
        this.dialog = dateRangeSelectionDialog;
    }
}
