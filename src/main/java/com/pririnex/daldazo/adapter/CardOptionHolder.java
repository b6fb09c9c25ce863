package com.pririnex.daldazo.adapter;

// The payment list's card option row, of which only its type constant is reached (TagClickListener case 2).
public final class CardOptionHolder {
    public static final int defaultType = 0;
}
