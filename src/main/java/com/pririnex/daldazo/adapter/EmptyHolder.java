package com.pririnex.daldazo.adapter;

/** The view type constant of the empty list row, read by the dispatcher's trim case. */
public final class EmptyHolder {
    public static final int defaultType = 0;

    private EmptyHolder() {
    }
}
