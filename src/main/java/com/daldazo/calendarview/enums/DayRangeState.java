/*
 * Labels a day's place relative to a picked range: start, end, between, same, or outside.
 */
package com.daldazo.calendarview.enums;

public enum DayRangeState {
    START,
    END,
    BETWEEN,
    SAME,
    OUT_OF_RANGE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
