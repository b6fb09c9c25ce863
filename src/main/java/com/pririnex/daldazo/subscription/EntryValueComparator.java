package com.pririnex.daldazo.subscription;

import java.util.Map;

import checks.Equality;
import kotlin.jvm.functions.Function2;

public final class EntryValueComparator implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Map.Entry o1 = (Map.Entry) first;
        Map.Entry o2 = (Map.Entry) second;
        int code = SubscriptionDetailsActivity.defaultCode;
        Equality.checkNotNull(o2);
        Object value = o2.getValue();
        Equality.checkNotNull(value);
        Comparable comparable = (Comparable) value;
        Equality.checkNotNull(o1);
        // Second value first: sorts in descending order
        return comparable.compareTo(o1.getValue());
    }
}
