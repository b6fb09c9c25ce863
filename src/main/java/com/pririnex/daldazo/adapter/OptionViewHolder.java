/*
 * Holder for one subscription card; it keeps the LinearTitleBinding so
 * SubscriptionModificationAdapter can fill the card's title and container.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.LinearTitleBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final LinearTitleBinding binding;

    public OptionViewHolder(LinearTitleBinding linearTitleBinding) {
        super(linearTitleBinding.getRoot());
        this.binding = linearTitleBinding;
    }
}
