package com.daldazo.calendarview.enums;

public enum WeekendMode {
    ONLY_SATURDAY,
    ONLY_SUNDAY,
    BOTH,
    NONE;

    private static final kotlin.enums.a_2 $ENTRIES = io.opencensus.internal.b_2.m(values());
}
