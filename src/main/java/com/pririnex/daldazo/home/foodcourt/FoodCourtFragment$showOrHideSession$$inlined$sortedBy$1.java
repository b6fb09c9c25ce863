package com.pririnex.daldazo.home.foodcourt;

import com.pririnex.daldazo.models.foodcourt.Sessions;

import java.util.Comparator;

import kotlin.Pair;

// Orders the (id, session) pairs of the food court by the start of the session's timings ("HH:mm-HH:mm").
public final class FoodCourtFragment$showOrHideSession$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        String first = ((Sessions) ((Pair) a).getSecond()).getTimings();
        String second = ((Sessions) ((Pair) b).getSecond()).getTimings();
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
