/*
 * Row holder that keeps an OrderListItemBinding and passes its root view to RecyclerView;
 * VIEW_TYPE is fixed at 0.
 */
package com.pririnex.daldazo.home.history.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderListItemBinding;

public final class RefundItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final OrderListItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public RefundItemViewHolder(OrderListItemBinding orderListItemBinding) {
        super(orderListItemBinding.getRoot());
        this.binding = orderListItemBinding;
    }
}
