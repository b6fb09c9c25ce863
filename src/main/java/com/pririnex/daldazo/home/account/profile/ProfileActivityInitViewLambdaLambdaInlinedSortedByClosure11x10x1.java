/*
 * Orders Kotlin Pair values by the name of the Allergen held as each pair's second element;
 * compareValues places null names first.
 */
package com.pririnex.daldazo.home.account.profile;

import com.pririnex.daldazo.models.menu.Allergen;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ProfileActivityInitViewLambdaLambdaInlinedSortedByClosure11x10x1<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Allergen) ((Pair) a).getSecond()).getName(),
                ((Allergen) ((Pair) b).getSecond()).getName());
    }
}
