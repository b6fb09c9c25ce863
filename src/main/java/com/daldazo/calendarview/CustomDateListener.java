package com.daldazo.calendarview;

// The listener the calendar's date callback tells about a picked day.
public interface CustomDateListener {
}
