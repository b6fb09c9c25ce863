package com.pririnex.daldazo.home.choose_foodcourt;

import com.pririnex.daldazo.listeners.TextListener;

/** A food court chosen in the chooser list: the chooser's own case of FoodCourtActionListener (0). */
public final class FoodCourtClickCallback implements TextListener {
    public final Object target;
    public final int type;

    public FoodCourtClickCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onText(String text) {
        new FoodCourtActionListener(target, type).onText(text);
    }
}
