/*
 * Order history row holder that, once at creation, connects six row views to
 * HistoryItemClickListener with actions 0 to 5 and may tint four icons. The listeners look up the
 * position only when clicked, so they stay correct after the holder is rebound to another order.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderItemBinding2;

public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding2 binding;

    public OrderHistoryViewHolder(OrderListAdapter orderListAdapter, OrderItemBinding2 orderItemBinding2) {
        super(orderItemBinding2.getRoot());
        this.binding = orderItemBinding2;
        orderItemBinding2.headerLayout.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 0));
        orderItemBinding2.chevronIcon.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 1));
        orderItemBinding2.slotTimeText.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 2));
        orderItemBinding2.actionLayout.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 3));
        orderItemBinding2.orderDetailsLayout.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 4));
        orderItemBinding2.orderTotalText.setOnClickListener(new HistoryItemClickListener(orderListAdapter, this, 5));
        // -1 means no button colour is set; any other value tints the status, type, header and
        // action icons with it.
        int i = orderListAdapter.buttonColor;
        if (i != -1) {
            orderItemBinding2.orderStatusIcon.setColorFilter(i);
            orderItemBinding2.orderTypeIcon.setColorFilter(orderListAdapter.buttonColor);
            orderItemBinding2.headerIcon.setColorFilter(orderListAdapter.buttonColor);
            orderItemBinding2.actionIcon.setColorFilter(orderListAdapter.buttonColor);
        }
    }

    public final OrderItemBinding2 getBinding() {
        return this.binding;
    }
}
