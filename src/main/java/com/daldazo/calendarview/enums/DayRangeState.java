package com.daldazo.calendarview.enums;

public enum DayRangeState {
    START,
    END,
    BETWEEN,
    SAME,
    OUT_OF_RANGE;

    private static final kotlin.enums.a_2 $ENTRIES = io.opencensus.internal.b_2.m(values());
}
