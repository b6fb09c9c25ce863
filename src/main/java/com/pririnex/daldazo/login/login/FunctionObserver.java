package com.pririnex.daldazo.login.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Observer that hands each value to its function; the kind says which screen's observer it is
public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
