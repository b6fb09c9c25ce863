// Stand-in for Stripe's PaymentMethod (not served here): the id of the payment method Google Pay produced.
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
