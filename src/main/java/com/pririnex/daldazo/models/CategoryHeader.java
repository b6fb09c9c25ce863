package com.pririnex.daldazo.models;

import j.a_2;

public final class CategoryHeader {
    private final String title;
    private final int possiton;

    public CategoryHeader(String title, int possiton) {
        a_2.r(title, "title");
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
