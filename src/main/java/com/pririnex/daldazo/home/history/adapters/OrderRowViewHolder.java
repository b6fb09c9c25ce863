/*
 * Row holder that keeps an OrderListItemBindingBase and passes its root view to RecyclerView;
 * VIEW_TYPE is the constant 0.
 */
package com.pririnex.daldazo.home.history.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderListItemBindingBase;

public final class OrderRowViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final OrderListItemBindingBase binding;

    static {
        VIEW_TYPE = 0;
    }

    public OrderRowViewHolder(OrderListItemBindingBase orderListItemBindingBase) {
        super(orderListItemBindingBase.getRoot());
        // Kept so that click listeners and binding code can reach the row's views.
        this.binding = orderListItemBindingBase;
    }
}
