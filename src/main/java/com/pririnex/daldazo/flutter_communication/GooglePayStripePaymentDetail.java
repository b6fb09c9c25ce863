/*
 * Immutable value object carrying the Google Pay and Stripe settings for one payment, with
 * field-by-field equality, hashing and a readable toString. The constructor checks merchantName,
 * merchantCountryCode, currencyCode and publishableKey for null; amount, transactionId and label
 * may be null.
 */
package com.pririnex.daldazo.flutter_communication;

import androidx.core.view.g0;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayStripePaymentDetail implements Serializable {

    /**
     * Stripe key passed to PaymentConfiguration.init by GooglePayPaymentHolderActivity.
     */
    public final String publishableKey;

    public final String merchantName;

    public final String merchantCountryCode;

    public final String currencyCode;

    /**
     * Amount is kept as text, not a number, and may be null.
     */
    public final String amount;

    public final String transactionId;

    public final String label;

    /**
     * Argument order differs from field order: publishableKey comes last here.
     */
    public GooglePayStripePaymentDetail(String merchantName, String merchantCountryCode, String currencyCode, String amount, String transactionId, String label, String publishableKey) {
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(merchantCountryCode, "merchantCountryCode");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        this.merchantName = merchantName;
        this.merchantCountryCode = merchantCountryCode;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.transactionId = transactionId;
        this.label = label;
        this.publishableKey = publishableKey;
    }

    /**
     * Two details are equal only when all seven fields match; areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayStripePaymentDetail)) {
            return false;
        }
        GooglePayStripePaymentDetail other = (GooglePayStripePaymentDetail) obj;
        if (!Intrinsics.areEqual(merchantName, other.merchantName)) {
            return false;
        }
        return true
                && Intrinsics.areEqual(merchantCountryCode, other.merchantCountryCode)
                && Intrinsics.areEqual(currencyCode, other.currencyCode)
                && Intrinsics.areEqual(amount, other.amount)
                && Intrinsics.areEqual(transactionId, other.transactionId)
                && Intrinsics.areEqual(label, other.label)
                && Intrinsics.areEqual(publishableKey, other.publishableKey);
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields equals compares, each step multiplied by 31, so equal
        // details hash equally; a null transactionId or label contributes 0.
        int cValue = g0.c(currencyCode, g0.c(merchantCountryCode, merchantName.hashCode() * 31, 31), 31);
        int cValue2 = g0.c(amount, cValue, 31) + (transactionId == null ? 0 : transactionId.hashCode());
        return ((label
                == null ? 0 : label.hashCode()) + (cValue2 * 31)) * 31 + publishableKey.hashCode();
    }

    @Override
    public final String toString() {
        // Every field appears in the output, publishableKey included.
        StringBuilder builder = new StringBuilder("GooglePayStripePaymentDetail(merchantName=").append(merchantName).append(", merchantCountryCode=").append(merchantCountryCode).append(", currencyCode=").append(currencyCode).append(", amount=").append(amount).append(", transactionId=").append(transactionId).append(", label=").append(label).append(", publishableKey=");
        return android.support.v4.media.f_2.n(builder, publishableKey, ")");
    }
}
