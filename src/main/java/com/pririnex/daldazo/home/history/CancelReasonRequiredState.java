/*
 * UI state that names the order whose cancellation needs a reason; a null order id fails the
 * constructor's null check.
 */
package com.pririnex.daldazo.home.history;

import kotlin.jvm.internal.Intrinsics;

public final class CancelReasonRequiredState extends UiState {
    public final String orderId;

    public CancelReasonRequiredState(String orderId) {
        super();
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }
}
