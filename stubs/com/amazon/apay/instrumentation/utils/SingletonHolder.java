// Stand-in for the Amazon Pay instrumentation library's SingletonHolder (not served here): makes a logger once, from the first argument given.
package com.amazon.apay.instrumentation.utils;

import kotlin.jvm.functions.Function1;

public class SingletonHolder<T, A> {
    private final Function1<A, T> creator;
    private volatile T instance;

    public SingletonHolder(Function1<A, T> creator) {
        this.creator = creator;
    }

    public final synchronized T getInstance(A arg) {
        if (this.instance == null) {
            this.instance = this.creator.invoke(arg);
        }
        return this.instance;
    }
}
