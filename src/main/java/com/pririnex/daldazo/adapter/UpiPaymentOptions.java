/*
 * Wraps a non-null list of UPI payment entries as one payment option group whose equality, hash
 * code and string form all come from that list.
 */
package com.pririnex.daldazo.adapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UpiPaymentOptions extends PaymentOptions {
    public final ArrayList upiPayments;

    public UpiPaymentOptions(ArrayList upiPayments) {
        super();
        // Rejects a null list at construction, so hashCode and toString can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(upiPayments, "upiPayments");
        this.upiPayments = upiPayments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpiPaymentOptions)) {
            return false;
        }
        UpiPaymentOptions upiPaymentOptions = (UpiPaymentOptions) obj;
        if (!Intrinsics.areEqual(this.upiPayments, upiPaymentOptions.upiPayments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.upiPayments.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is spelled UPIPaymentOptions, so searching logs for this object needs
        // that spelling.
        return "UPIPaymentOptions(upiPayments=" + this.upiPayments + ")";
    }
}
