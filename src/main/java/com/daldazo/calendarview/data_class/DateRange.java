/*
 * Describes a chosen span of days: its first and last Calendar, how many days it covers, and
 * whether it is a single-day pick. It is an immutable value whose equality, hash and text form
 * cover all four fields.
 */
package com.daldazo.calendarview.data_class;

import androidx.camera.core.d_2;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DateRange {
    public final Calendar endDate;
    public final boolean isSingle;
    public final int numberOfDays;
    public final Calendar startDate;

    /**
     * Both Calendar arguments must be non-null, or checkNotNullParameter throws before any field
     * is set. numberOfDays is stored as given and is not checked against the two dates.
     */
    public DateRange(Calendar startDate, Calendar endDate, int numberOfDays, boolean isSingle) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfDays = numberOfDays;
        this.isSingle = isSingle;
    }

    /**
     * Fields are compared in the order startDate, endDate, numberOfDays, isSingle, and the first
     * mismatch returns false without looking at the rest.
     */
    public final boolean equals(Object obj) {
        Calendar calendar;
        Calendar calendar2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange range = (DateRange) obj;
        calendar = range.startDate;
        if (!Intrinsics.areEqual(this.startDate, calendar)) {
            return false;
        }
        calendar2 = range.endDate;
        if (!Intrinsics.areEqual(this.endDate, calendar2)) {
            return false;
        }
        if (this.numberOfDays != range.numberOfDays) {
            return false;
        }
        return this.isSingle == range.isSingle;
    }

    public final int hashCode() {
        // The start and end hashes are mixed with the usual factor of 31 and passed with
        // numberOfDays to d_2.e, then the isSingle hash (1231 for true, 1237 for false) is added
        // last.
        return Boolean.hashCode(this.isSingle) + d_2.e(this.numberOfDays, (this.endDate.hashCode() + (this.startDate.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", numberOfDays=");
        sb.append(this.numberOfDays);
        sb.append(", isSingle=");
        sb.append(this.isSingle);
        sb.append(")");
        return sb.toString();
    }
}
