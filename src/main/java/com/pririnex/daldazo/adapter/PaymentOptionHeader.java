/*
 * Holds the title text of one section header in OptionAdapter.
 */
package com.pririnex.daldazo.adapter;

public final class PaymentOptionHeader extends PaymentOptions {
    public final String title;

    public PaymentOptionHeader(String title) {
        this.title = title;
    }
}
