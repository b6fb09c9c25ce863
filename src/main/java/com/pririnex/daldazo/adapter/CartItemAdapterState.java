package com.pririnex.daldazo.adapter;

import kotlin.Pair;

/** The cart line last changed with its quantity buttons: (food id, whether one was added), for its announcement. */
public final class CartItemAdapterState {
    public static Pair<String, Boolean> lastNoSubItemFoodIdPair = new Pair<>("", Boolean.FALSE);

    private CartItemAdapterState() {
    }
}
