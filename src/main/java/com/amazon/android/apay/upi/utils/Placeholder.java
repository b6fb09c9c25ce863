/*
 * Holds a single shared instance and has no state or behaviour.
 */
package com.amazon.android.apay.upi.utils;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
