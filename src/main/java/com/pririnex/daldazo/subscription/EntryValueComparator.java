/*
 * Compares map entries by value in descending order. It serves both as a Kotlin two-argument
 * function and as a Java comparator whose compare unboxes the Integer returned by invoke.
 */
package com.pririnex.daldazo.subscription;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EntryValueComparator implements Function2, Comparator<Object> {
    @Override
    public final Object invoke(Object first, Object second) {
        Map.Entry o1 = (Map.Entry) first;
        Map.Entry o2 = (Map.Entry) second;
        int code = SubscriptionDetailsActivity.defaultCode;
        Intrinsics.checkNotNull(o2);
        Object value = o2.getValue();
        Intrinsics.checkNotNull(value);
        // Values must implement Comparable, and a null value in the second entry fails the null
        // check.
        Comparable comparable = (Comparable) value;
        Intrinsics.checkNotNull(o1);
        // Second value first: sorts in descending order
        return comparable.compareTo(o1.getValue());
    }

    @Override
    public final int compare(Object first, Object second) {
        return (Integer) invoke(first, second);
    }
}
