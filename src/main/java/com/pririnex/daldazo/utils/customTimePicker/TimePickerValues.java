/*
 * Holds one selectable hour: its index, two text forms of the hour, and minRangeValue, the allowed
 * minutes as inclusive start and end Pairs. The spinner listener parses fullHoursFormatValue as a
 * 0-to-23 hour and builds the minute labels from the ranges. equals and hashCode both use all four
 * fields, and toString prints them, so entries behave as values.
 */
package com.pririnex.daldazo.utils.customTimePicker;

import androidx.core.view.g0;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class TimePickerValues {
    public final String fullHoursFormatValue;
    public final String halfHoursFormatValue;
    public final int index;
    /**
     * An ordered list of Pairs of Integer start and end minutes; the listener reads the start of
     * the first range and the end of the last range as the hour's earliest and latest minutes.
     */
    public final List minRangeValue;

    public TimePickerValues(int index, String fullHoursFormatValue, String halfHoursFormatValue, List minRangeValue) {
        this.index = index;
        this.fullHoursFormatValue = fullHoursFormatValue;
        this.halfHoursFormatValue = halfHoursFormatValue;
        this.minRangeValue = minRangeValue;
    }

    /**
     * The same instance is equal at once and anything that is not a TimePickerValues is unequal;
     * otherwise the index, both strings and the range lists must all match, compared null-safely.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimePickerValues) {
                TimePickerValues timePickerValues = (TimePickerValues) obj;
                if (this.index != timePickerValues.index || !Intrinsics.areEqual(this.fullHoursFormatValue, timePickerValues.fullHoursFormatValue) || !Intrinsics.areEqual(this.halfHoursFormatValue, timePickerValues.halfHoursFormatValue) || !Intrinsics.areEqual(this.minRangeValue, timePickerValues.minRangeValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.minRangeValue.hashCode() + g0.c(this.halfHoursFormatValue, g0.c(this.fullHoursFormatValue, Integer.hashCode(this.index) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int index = this.index;
        String fullHours = this.fullHoursFormatValue;
        String halfHours = this.halfHoursFormatValue;
        List list = this.minRangeValue;
        StringBuilder sb = new StringBuilder("TimePickerValues(index=");
        sb.append(index);
        sb.append(", fullHoursFormatValue=");
        sb.append(fullHours);
        sb.append(", halfHoursFormatValue=");
        sb.append(halfHours);
        sb.append(", minRangeValue=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
