/*
 * Pairs payment extras with a result string in an immutable holder. The constructor throws if
 * either is null, so both getters return non-null values.
 */
package com.pririnex.daldazo.models.payment;

import kotlin.jvm.internal.Intrinsics;


public final class PaymententParmsDTO {
    private final PaymentExtras extras;
    private final String result;

    public PaymententParmsDTO(PaymentExtras extras, String result) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(result, "result");
        this.extras = extras;
        this.result = result;
    }

    public final PaymentExtras getExtras() {
        return extras;
    }

    public final String getResult() {
        return result;
    }
}
