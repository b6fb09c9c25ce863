/*
 * ListAdapter that shows Foodorderlist entries in refund item rows, with diffing by
 * FoodOrderedDiffUtil. onCreateViewHolder inflates item_refund_items into a RefundItemViewHolder.
 * onBindViewHolder binds the item at that position into the row.
 */
package com.pririnex.daldazo.home.history.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.FoodOrderItemBinding2;
import com.pririnex.daldazo.databinding.OrderListItemBinding;
import com.pririnex.daldazo.models.account.FoodOrderedDiffUtil;
import com.pririnex.daldazo.models.account.Foodorderlist;

import kotlin.jvm.internal.Intrinsics;

public final class FoodOrderedAdapter extends ListAdapter {
    /**
     * When true, every row hides its titleTextView (GONE); when false, every row shows it.
     */
    public final boolean hideAction;

    public FoodOrderedAdapter(boolean hideAction) {
        super(new FoodOrderedDiffUtil());
        this.hideAction = hideAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RefundItemViewHolder refundItemViewHolder = (RefundItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(refundItemViewHolder, "holder");
        Object item = getItem(i);
        // A null item at this position throws before anything is bound.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Foodorderlist foodorderlist = (Foodorderlist) item;
        boolean hide = this.hideAction;
        // The cast assumes the holder's binding is a FoodOrderItemBinding2; any other binding type
        // throws ClassCastException.
        FoodOrderItemBinding2 foodOrderItemBinding2 = (FoodOrderItemBinding2) refundItemViewHolder.binding;
        foodOrderItemBinding2.setFoodOrder(foodorderlist);
        refundItemViewHolder.binding.titleTextView.setVisibility(hide ? 8 : 0);
        // Applies the new item and visibility now instead of on the next frame, so a recycled row
        // never shows old data.
        refundItemViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int i2 = RefundItemViewHolder.VIEW_TYPE;
        OrderListItemBinding binding = (OrderListItemBinding) com.google.android.material.internal.e_2.e(viewGroup,
                R.layout.item_refund_items, viewGroup, false, "inflate(...)");
        // The int from RefundItemViewHolder.VIEW_TYPE is read but has no effect; every row uses
        // the same holder type.
        return new RefundItemViewHolder(binding);
    }
}
