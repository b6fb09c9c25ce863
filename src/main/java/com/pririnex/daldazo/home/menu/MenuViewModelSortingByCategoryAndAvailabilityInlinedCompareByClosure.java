/*
 * Supplies a comparator over FoodItem objects whose only key is availability.
 */
package com.pririnex.daldazo.home.menu;

import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders available items before unavailable ones; a missing flag counts as available.
public final class MenuViewModelSortingByCategoryAndAvailabilityInlinedCompareByClosure<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Boolean firstAvailable = ((FoodItem) first).isAvailable();
        Boolean firstUnavailable = !(firstAvailable != null ? firstAvailable.booleanValue() : true);
        Boolean secondAvailable = ((FoodItem) second).isAvailable();
        // compareValues orders false before true, so an available item (negated flag false) comes
        // first. Equal flags return 0, which leaves those items' order to the sort.
        return ComparisonsKt.compareValues(firstUnavailable, !(secondAvailable != null ? secondAvailable.booleanValue() : true));
    }
}
