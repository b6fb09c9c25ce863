/*
 * A Comparator that casts both elements to PreBooking and compares the from values of their time
 * slots, for use with a sort.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.models.prebooking.PreBooking;
import com.pririnex.daldazo.models.prebooking.Timeslot;

import java.util.Comparator;

// Orders the pre-booking sessions by the start of their time slot ("HH:mm").
public final class PreBookingAdapter$setData$$inlined$sortBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Timeslot first = ((PreBooking) a).getTimeslot();
        Timeslot second = ((PreBooking) b).getTimeslot();
        // A missing slot or from value ranks first, since compareValues orders null before any
        // value.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                first == null ? null : first.getFrom(), second == null ? null : second.getFrom());
    }
}
