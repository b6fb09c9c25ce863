/*
 * Lists payment intent types; its only constant, PREFETCH, carries "preFetch", which getType
 * returns.
 */
package com.amazon.android.apay.common.model.constant;

public enum PaymentIntentType {
    PREFETCH("preFetch");
    public final String type;

    PaymentIntentType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
