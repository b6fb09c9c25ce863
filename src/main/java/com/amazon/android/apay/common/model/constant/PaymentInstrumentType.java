/*
 * Lists payment instrument types; the only constant, UPI, carries the string "UPI", which getType
 * and getValue both return.
 */
package com.amazon.android.apay.common.model.constant;

public enum PaymentInstrumentType {
    UPI("UPI");

    public final String type;

    PaymentInstrumentType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.type;
    }
}
