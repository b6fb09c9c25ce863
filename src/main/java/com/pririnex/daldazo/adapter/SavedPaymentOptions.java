/*
 * Wraps a list of saved cards as one payment option group with value semantics: equality, hash
 * code and text form all come from the list.
 */
package com.pririnex.daldazo.adapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPaymentOptions extends PaymentOptions {
    public final ArrayList savedCards;

    public SavedPaymentOptions(ArrayList savedCards) {
        this.savedCards = savedCards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPaymentOptions)) {
            return false;
        }
        SavedPaymentOptions savedPaymentOptions = (SavedPaymentOptions) obj;
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses the list's own
        // equals, which compares an ArrayList element by element.
        if (!Intrinsics.areEqual(this.savedCards, savedPaymentOptions.savedCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on the list directly, so a null savedCards throws
        // NullPointerException.
        return this.savedCards.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedPaymentOptions(savedCards=" + this.savedCards + ")";
    }
}
