/*
 * Describes one saved card, a PaymentOption with last four digits, card type, id, expiry date and
 * a default flag. Equality and hashing use only the four string fields and leave out the default
 * flag. The same card marked default and not default therefore compares equal.
 */
package com.pririnex.daldazo.models.payment;

import androidx.core.view.g0;
import kotlin.jvm.internal.Intrinsics;


public final class Savedcard extends PaymentOption {
    private final String cardtype;
    private final Boolean default_;
    private final String expirydate;
    private final String id;
    private final String last4digits;

    /**
     * The four string fields must be non-null, or the constructor throws; default_ may be null.
     */
    public Savedcard(String last4digits, String cardtype, String id, String expirydate, Boolean default_) {
        super();
        Intrinsics.checkNotNullParameter(last4digits, "last4digits");
        Intrinsics.checkNotNullParameter(cardtype, "cardtype");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(expirydate, "expirydate");
        this.last4digits = last4digits;
        this.cardtype = cardtype;
        this.id = id;
        this.expirydate = expirydate;
        this.default_ = default_;
    }

    public final String getCardtype() {
        return this.cardtype;
    }

    public final Boolean getDefault() {
        return this.default_;
    }

    public final String getExpirydate() {
        return this.expirydate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLast4digits() {
        return this.last4digits;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field comparison.
        if (this == obj) {
            return true;
        }
        // Requires the exact Savedcard class, not just instanceof, before comparing fields.
        if (obj != null && Intrinsics.areEqual((Object) Savedcard.class, (Object) obj.getClass())) {
            Savedcard savedcard = (Savedcard) obj;
            if (Intrinsics.areEqual((Object) this.id, (Object) savedcard.id) && Intrinsics.areEqual((Object) this.cardtype, (Object) savedcard.cardtype) && Intrinsics.areEqual((Object) this.last4digits, (Object) savedcard.last4digits) && Intrinsics.areEqual((Object) this.expirydate, (Object) savedcard.expirydate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines expirydate, id, cardtype and last4digits, the same four fields that equals
        // compares, and leaves out default_.
        return this.expirydate.hashCode() + g0.c(this.id, g0.c(this.cardtype, this.last4digits.hashCode() * 31, 31), 31);
    }
}
