/*
 * Orders Savedcard objects so that default cards come first, by comparing the second card's
 * default flag against the first card's.
 */
package com.pririnex.daldazo.home.account.savedCards;

import kotlin.jvm.internal.Intrinsics;
import com.pririnex.daldazo.models.payment.Savedcard;

import java.util.Comparator;

public final class PaymentMethodsActivityObservePaymentViewModelLambdaInlinedSortedByDescendingClosure10x1<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Savedcard savedcard = (Savedcard) obj2;
        boolean firstIsDefault = false;
        // A null getDefault counts as not default. For example, a default first card and a
        // non-default second card give compareValues(false, true) = -1, so the first card sorts
        // ahead. Two defaults, or two non-defaults, give 0.
        boolean secondIsDefault = Intrinsics.areEqual(savedcard.getDefault(), Boolean.TRUE);
        if (Intrinsics.areEqual(((Savedcard) obj).getDefault(), Boolean.TRUE)) {
            firstIsDefault = true;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(secondIsDefault, firstIsDefault);
    }
}
