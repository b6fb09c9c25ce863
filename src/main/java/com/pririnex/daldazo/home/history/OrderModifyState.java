package com.pririnex.daldazo.home.history;

// The steps of changing or cancelling an order.
public final class OrderModifyState extends UiState {
    public static final OrderModifyState LOADING = new OrderModifyState();
    public static final OrderModifyState NO_CHANGES = new OrderModifyState();
    public static final OrderModifyState SUCCESS = new OrderModifyState();
}
