/*
 * Steps the shown month back or forward by one when an arrow is tapped, then hands the changed
 * month to the calendar view to redraw.
 */
package com.daldazo.calendarview;

import android.view.View;

import java.util.Calendar;

// The calendar's arrows: 0 shows the previous month, 1 the next.
public final class MonthArrowClickListener implements View.OnClickListener {
    public final CalendarView calendarView;
    public final int direction;

    public MonthArrowClickListener(CalendarView calendarView, int direction) {
        this.calendarView = calendarView;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        Calendar month = calendarView.getMonth();
        // Any direction other than 0 moves forward; Calendar.add carries the year, so January
        // minus one month gives December of the year before.
        month.add(Calendar.MONTH, direction == 0 ? -1 : 1);
        calendarView.showMonth(month);
    }
}
