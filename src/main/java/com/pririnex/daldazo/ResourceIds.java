/*
 * Exposes one shared array of twelve int resource identifiers through a public static field, with
 * no methods.
 */
package com.pririnex.daldazo;

public abstract class ResourceIds {

    /**
     * The values are consecutive, each one greater than the last; final fixes only the array
     * reference, so an element can still be reassigned and every reader sees the same array.
     */
    public static final int[] resourceIds = new int[]{2130969656,
                                                      2130969657,
                                                      2130969658,
                                                      2130969659,
                                                      2130969660,
                                                      2130969661,
                                                      2130969662,
                                                      2130969663,
                                                      2130969664,
                                                      2130969665,
                                                      2130969666,
                                                      2130969667};
}
