package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.models.menu.Allergen;

import java.util.Comparator;

// Orders a cart line's allergens by their sort order (those without one last).
public final class InternationalCartViewHolder$bind$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Integer first = ((Allergen) a).getSortorder();
        Integer second = ((Allergen) b).getSortorder();
        return kotlin.comparisons.ComparisonsKt.compareValues(
                first == null ? Integer.MAX_VALUE : first, second == null ? Integer.MAX_VALUE : second);
    }
}
