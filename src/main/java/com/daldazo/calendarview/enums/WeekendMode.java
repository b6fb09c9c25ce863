/*
 * Selects which weekend days count: only Saturday, only Sunday, both, or none.
 */
package com.daldazo.calendarview.enums;

public enum WeekendMode {
    ONLY_SATURDAY,
    ONLY_SUNDAY,
    BOTH,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
