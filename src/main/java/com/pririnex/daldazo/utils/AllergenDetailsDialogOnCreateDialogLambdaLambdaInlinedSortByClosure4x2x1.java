package com.pririnex.daldazo.utils;

import com.pririnex.daldazo.models.menu.Allergen;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders the allergens of the allergen dialog by name.
public final class AllergenDetailsDialogOnCreateDialogLambdaLambdaInlinedSortByClosure4x2x1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Allergen) obj).getName(), ((Allergen) obj2).getName());
    }
}
