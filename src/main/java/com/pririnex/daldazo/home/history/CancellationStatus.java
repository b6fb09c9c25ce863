package com.pririnex.daldazo.home.history;

// The partial cancellation screen's names for the order change steps.
public final class CancellationStatus {
    public static final UiState LOADING = OrderModifyState.LOADING;
    public static final UiState NO_SELECTION = OrderModifyState.NO_CHANGES;
    public static final UiState SUCCESS = OrderModifyState.SUCCESS;
}
