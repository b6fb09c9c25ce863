/*
 * Handles a choice from the popup menu of one order in the history list, using the adapter, order
 * and list position it was built with.
 */
package com.pririnex.daldazo.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.models.ordersandslots.Order;

/**
 * The more-options menu of an order in the history (case 0): cancel asks for confirmation, edit opens the order
 * in the partial cancellation screen.
 */
public final class OrderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderListAdapter adapter;
    public final Order order;
    public final int position;
    public final int action;

    public OrderMenuItemClickListener(OrderListAdapter adapter, Order order, int position, int action) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Cancel goes through the adapter's confirmation dialog for this position; both handled
        // items return true to mark the click consumed.
        if (id == R.id.cancelOrder_MenuItem) {
            adapter.showCancelDialog(position);
            return true;
        }
        if (id == R.id.editOrder_MenuItem) {
            ((OrderHistoryFragment) adapter.listener).openOrderDetails(order, position, true);
            return true;
        }
        // Any other menu id is left unhandled by returning false.
        return false;
    }
}
