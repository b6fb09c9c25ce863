/*
 * Holds the list of other payment methods shown as one section of OptionAdapter.
 */
package com.pririnex.daldazo.adapter;

import java.util.List;

public final class OtherPaymentOptions extends PaymentOptions {
    public final List otherPayments;

    public OtherPaymentOptions(List otherPayments) {
        this.otherPayments = otherPayments;
    }
}
