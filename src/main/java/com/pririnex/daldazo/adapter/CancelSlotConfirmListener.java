/*
 * Handles the positive button of a cancel confirmation. It dismisses the dialog and passes the
 * slot or order at the stored position to the order history screen, which the adapter's listener
 * must be.
 */
package com.pririnex.daldazo.adapter;

import android.content.DialogInterface;

import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.models.foodcourt.SlotCancelRequest;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.ordersandslots.SlotsItem;

/**
 * "Yes" on the order history's cancel confirmation: 0 cancels the slot pass at the position, 1 the order.
 */
public final class CancelSlotConfirmListener implements DialogInterface.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;
    public final int action;

    public CancelSlotConfirmListener(OrderListAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Throws ClassCastException if the adapter's listener is anything other than an
        // OrderHistoryFragment.
        OrderHistoryFragment fragment = (OrderHistoryFragment) adapter.listener;
        dialog.dismiss();
        switch (action) {
            case 0: {
                SlotsItem slot = adapter.slotItems.get(position);
                fragment.cancelSlot(new SlotCancelRequest(slot.getId()), position);
                return;
            }
            // Any action other than 0 takes this branch, not only 1. The progress indicator is
            // shown before cancelOrder is called with a null second argument.
            default: {
                Order order = adapter.orders.get(position);
                fragment.showProgress(true);
                fragment.cancelOrder(order.getOrderid(), null);
                return;
            }
        }
    }
}
