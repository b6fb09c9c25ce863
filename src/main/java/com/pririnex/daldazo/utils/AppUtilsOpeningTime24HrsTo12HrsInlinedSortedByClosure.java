/*
 * Comparator that parses both values with AppUtils.parseTime and compares the results with
 * Kotlin's compareValues, so a null parse result sorts before any non-null one.
 */
package com.pririnex.daldazo.utils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders opening-time strings by their parsed time.
public final class AppUtilsOpeningTime24HrsTo12HrsInlinedSortedByClosure<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Strings; any other type fails the cast.
        return ComparisonsKt.compareValues(AppUtils.parseTime((String) obj), AppUtils.parseTime((String) obj2));
    }
}
