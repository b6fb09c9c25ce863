/*
 * Compares two Pairs by the name of the Allergen in each one's second slot, through compareValues,
 * so a null name sorts before any other. A non-Pair or a non-Allergen throws ClassCastException.
 */
package com.pririnex.daldazo.home.account.profile;

import com.pririnex.daldazo.models.menu.Allergen;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

// All allergens in name order (sortedBy { it.second.name })
public final class AllergensBackdropFragment$subscribeToObservables$lambda$4$lambda$3$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Allergen) ((Pair) a).getSecond()).getName(), ((Allergen) ((Pair) b).getSecond()).getName());
    }
}
