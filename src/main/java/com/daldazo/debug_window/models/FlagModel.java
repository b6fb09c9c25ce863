package com.daldazo.debug_window.models;

// The diagonal debug flag's settings: the colour resource of its text (0 leaves the flag's own black).
public final class FlagModel {
    public final int textColor;

    public FlagModel(int textColor) {
        this.textColor = textColor;
    }
}
