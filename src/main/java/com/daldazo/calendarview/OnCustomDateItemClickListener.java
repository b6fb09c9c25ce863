package com.daldazo.calendarview;

// Told when the user taps a day of the calendar (the tap itself is handled by the calendar's date callback).
public interface OnCustomDateItemClickListener extends CustomDateListener {
}
