package com.pririnex.daldazo.models.order;

import androidx.recyclerview.widget.DiffUtil;

import runtime.Equality;

public final class RefundDetailsDiffUtil extends DiffUtil.ItemCallback<RefundDetails> {
    @Override
    public boolean areItemsTheSame(RefundDetails oldItem, RefundDetails newItem) {
        Equality.checkNotNullParameter(oldItem, "oldItem");
        Equality.checkNotNullParameter(newItem, "newItem");
        return Equality.areEqual((Object) oldItem, (Object) newItem);
    }

    @Override
    public boolean areContentsTheSame(RefundDetails oldItem, RefundDetails newItem) {
        Equality.checkNotNullParameter(oldItem, "oldItem");
        Equality.checkNotNullParameter(newItem, "newItem");
        return Equality.areEqual((Object) oldItem.getTitle(), (Object) newItem.getTitle());
    }
}
