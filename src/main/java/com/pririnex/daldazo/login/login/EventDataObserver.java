package com.pririnex.daldazo.login.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// A LiveData observer of the login screens that hands each value to a function; the index only tells them apart.
public final class EventDataObserver implements Observer {
    public final int index;
    public final Function1 function;

    public EventDataObserver(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
