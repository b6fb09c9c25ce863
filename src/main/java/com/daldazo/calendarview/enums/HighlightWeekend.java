package com.daldazo.calendarview.enums;

// Which weekend days the calendar marks: Sunday (the first column), Saturday (the last), both, or none.
public enum HighlightWeekend {
    SUNDAY,
    SATURDAY,
    BOTH,
    /**
     * NONE is the adapter's default; no day gets the weekend colour.
     */
    NONE
}
