/*
 * Holds a single public, mutable int that starts at zero until assigned.
 */
package com.google.android.gms.stats;

public final class c_2 {
    public int a;
}
