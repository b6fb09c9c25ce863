/*
 * One click handler class serves the six tappable views of an order history row; the action number
 * fixed at construction decides what a click does. Each branch reads the row's position at click
 * time and passes it, or the Order at that index in the adapter's orders list, to the adapter or
 * its listener. The actions open checkout success, show a more-options popup, proceed with an
 * order after location validation, send feedback, or open order details; action 1 only reads the
 * position.
 */
package com.pririnex.daldazo.adapter;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.models.ordersandslots.Order;

public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick their own branch; any other value opens order details.
     */
    public final int action;
    public final OrderListAdapter adapter;
    public final OrderHistoryViewHolder holder;

    public HistoryItemClickListener(OrderListAdapter adapter, OrderHistoryViewHolder holder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OrderHistoryViewHolder orderHistoryViewHolder = this.holder;
        OrderListAdapter orderListAdapter = this.adapter;
        switch (i) {
            case 0:
                // Each branch fails fast with NullPointerException if the adapter or holder
                // reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                OrderListAdapter.openCheckoutSuccess(orderListAdapter, orderHistoryViewHolder.getAdapterPosition());
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                orderHistoryViewHolder.getAdapterPosition();
                return;
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                // The position is read once and passed to the menu listener together with the
                // order, so the chosen menu item acts on the row that was tapped.
                final int adapterPosition = orderHistoryViewHolder.getAdapterPosition();
                Object obj = orderListAdapter.orders.get(adapterPosition);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                final Order order = (Order) obj;
                // The popup uses the row's context and is anchored to the slot time text, which is
                // the view that opened it.
                PopupMenu popupMenu = new PopupMenu(orderHistoryViewHolder.binding.getRoot().getContext(), orderHistoryViewHolder.binding.slotTimeText);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.menu_order_history_more_options, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new OrderMenuItemClickListener(orderListAdapter, order, adapterPosition, 0));
                // Cancel is visible only when the order allows cancelling, and edit only when it
                // allows changes; if either item is missing from the menu, the menu stays as
                // inflated.
                MenuItem cancelItem = popupMenu.getMenu().findItem(R.id.cancelOrder_MenuItem);
                if (cancelItem != null) {
                    cancelItem.setVisible(order.getCan_cancel());
                }
                MenuItem editItem = popupMenu.getMenu().findItem(R.id.editOrder_MenuItem);
                if (editItem != null) {
                    editItem.setVisible(order.getCanModifyOrder());
                }
                popupMenu.show();
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                // Uses the binding adapter position, which is relative to OrderListAdapter itself,
                // rather than the overall adapter position.
                Object obj = orderListAdapter.orders.get(orderHistoryViewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ((OrderHistoryFragment) orderListAdapter.listener).validateLocationAndProceed((Order) obj);
                return;
            }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                OrderListAdapter.sendFeedbackRequest(orderListAdapter, orderHistoryViewHolder.getAdapterPosition());
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "this$1");
                OrderListAdapter.openOrderDetails(orderListAdapter, orderHistoryViewHolder.getAdapterPosition());
                return;
        }
    }
}
