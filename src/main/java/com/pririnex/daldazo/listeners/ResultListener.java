/*
 * Single callback that takes an untyped Object result, which callers must cast.
 */
package com.pririnex.daldazo.listeners;

public interface ResultListener {
    void onResult(Object result);
}
