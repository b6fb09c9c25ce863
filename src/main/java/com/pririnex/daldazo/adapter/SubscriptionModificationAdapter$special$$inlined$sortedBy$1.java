package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.models.subscription.SubscriptionDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// The days of a subscription in date order (sortedBy { it.date })
public final class SubscriptionModificationAdapter$special$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((SubscriptionDetails) a).getDate(), ((SubscriptionDetails) b).getDate());
    }
}
