package com.pririnex.daldazo.home.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Case 0: signed in again (the app's sign-in state is no longer pending), the history is loaded again;
// case 1: the tabs show when the history has both food orders and slot passes.
public final class HistoryUpdateHandler implements Function1<Object, Unit> {
    public final OrderAndSlotHistoryFragment fragment;
    public final int action;

    public HistoryUpdateHandler(OrderAndSlotHistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.action) {
            case 0:
                if (Boolean.FALSE.equals(value) && fragment.isAdded()) {
                    fragment.loadOrderHistory();
                }
                return Unit.INSTANCE;
            default:
                fragment.mBinding.tabLayout.setVisibility(Boolean.TRUE.equals(value) ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
