package com.pririnex.daldazo.models.payment;

import runtime.Equality;

public final class PaymententParmsDTO {
    private final PaymentExtras extras;
    private final String result;

    public PaymententParmsDTO(PaymentExtras extras, String result) {
        Equality.checkNotNullParameter(extras, "extras");
        Equality.checkNotNullParameter(result, "result");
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
