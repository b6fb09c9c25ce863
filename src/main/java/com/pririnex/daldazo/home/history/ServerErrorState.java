/*
 * UI state that carries a server error text; the cancellation observer shows it in an alert, and a
 * null message fails construction.
 */
package com.pririnex.daldazo.home.history;

import kotlin.jvm.internal.Intrinsics;

public final class ServerErrorState extends UiState {
    public final String errorMessage;

    public ServerErrorState(String errorMessage) {
        super();
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
