/*
 * Holds fixed int identifiers as public static constants, one per name, with no state or methods,
 * so a name can be referred to by a small integer.
 */
package com.pririnex.daldazo;

public class BR {
    /**
     * Values start at 0 and are distinct; 23 is not assigned, so title is 22 and user jumps to 24,
     * then viewModel 25.
     */
    public static final int _all = 0;
    public static final int _isSelected = 1;
    public static final int accountItem = 2;
    public static final int allergen = 3;
    public static final int imageUrl = 4;
    public static final int extras = 5;
    public static final int buzzfeed = 6;
    public static final int foodcourt = 7;
    public static final int option = 8;
    public static final int refundDetails = 9;
    public static final int foodOrder = 10;
    public static final int item = 11;
    public static final int partialOrderModify = 12;
    public static final int preBookingDate = 13;
    public static final int location = 14;
    public static final int restaurant = 15;
    public static final int order = 16;
    public static final int preBooking = 17;
    public static final int quantity = 18;
    public static final int slot = 19;
    public static final int selected = 20;
    public static final int slotItem = 21;
    public static final int title = 22;
    public static final int user = 24;
    public static final int viewModel = 25;
}
