/*
 * Click listener for quantity buttons. It calls updateQuantity on the view model with the row's
 * layout position and a delta of +1 or -1.
 */
package com.pririnex.daldazo.home.history.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.home.history.OrderHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {
    /**
     * 0 means +1; every other value means -1.
     */
    public final int direction;
    public final OrderHistoryViewModel viewModel;
    public final OrderRowViewHolder holder;

    public QuantityClickListener(OrderHistoryViewModel viewModel, OrderRowViewHolder holder, int direction) {
        this.direction = direction;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int direction = this.direction;
        RecyclerView.ViewHolder holder = this.holder;
        OrderHistoryViewModel viewModel = this.viewModel;
        switch (direction) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // getLayoutPosition is the row's position as of the last layout pass, so it can
                // lag behind adapter changes that have not been laid out yet.
                viewModel.updateQuantity(holder.getLayoutPosition(), 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Any direction other than 0 lands here, so a value such as 2 also subtracts one.
                viewModel.updateQuantity(holder.getLayoutPosition(), -1);
                return;
        }
    }
}
