/*
 * ListAdapter that shows RefundDetails entries, with diffing by RefundDetailsDiffUtil.
 * onCreateViewHolder inflates item_refund_details through DataBindingUtil into a
 * RefundDetailsViewHolder. onBindViewHolder puts the item at that position into the binding and
 * applies it at once.
 */
package com.pririnex.daldazo.home.history.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.RefundBaseBinding;
import com.pririnex.daldazo.databinding.RefundDetailsBinding;
import com.pririnex.daldazo.models.order.RefundDetails;
import com.pririnex.daldazo.models.order.RefundDetailsDiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RefundDetailsAdapter extends ListAdapter {
    public RefundDetailsAdapter() {
        super(new RefundDetailsDiffUtil());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RefundDetailsViewHolder refundDetailsViewHolder = (RefundDetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(refundDetailsViewHolder, "holder");
        Object item = getItem(i);
        // A null item at this position throws before binding.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RefundDetails refundDetails = (RefundDetails) item;
        // The cast assumes the holder's binding is a RefundDetailsBinding; any other type throws
        // ClassCastException.
        RefundDetailsBinding refundDetailsBinding = (RefundDetailsBinding) refundDetailsViewHolder.binding;
        refundDetailsBinding.setRefundDetails(refundDetails);
        // Applies the values now instead of on the next frame.
        refundDetailsViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int i2 = RefundDetailsViewHolder.VIEW_TYPE;
        // attachToParent is false because RecyclerView adds the row view itself.
        RefundBaseBinding binding = (RefundBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_refund_details, viewGroup, false);
        // Throws if the inflate returned null.
        Intrinsics.checkNotNull(binding);
        return new RefundDetailsViewHolder(binding);
    }
}
