package com.daldazo.calendarview;

// A screen that picks a date range on the calendar.
public interface CalendarListener extends OnCustomDateItemClickListener {
}
