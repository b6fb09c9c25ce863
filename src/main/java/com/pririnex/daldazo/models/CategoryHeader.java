/*
 * Immutable pair of a non-null title and an integer position, which is stored as given with no
 * range check.
 */
package com.pririnex.daldazo.models;

import kotlin.jvm.internal.Intrinsics;


public final class CategoryHeader {
    private final String title;
    private final int possiton;

    public CategoryHeader(String title, int possiton) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.possiton = possiton;
    }

    public final int getPossiton() {
        return this.possiton;
    }

    public final String getTitle() {
        return this.title;
    }
}
