/*
 * Common base type for the saved card, UPI and wallet payment option groups.
 */
package com.pririnex.daldazo.adapter;

public abstract class PaymentOptions {
    public PaymentOptions() {
    }
}
