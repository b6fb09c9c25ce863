/*
 * UI state that carries an API error text; a null message fails the constructor's Kotlin null
 * check.
 */
package com.pririnex.daldazo.home.history;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorState extends UiState {
    public final String errorMessage;

    public ApiErrorState(String errorMessage) {
        super();
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
