/*
 * Holds a recycler row built from a label-pair binding, and keeps that binding so the row's views
 * stay reachable after construction.
 */
package com.pririnex.daldazo.submenu;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.LabelPairBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final LabelPairBinding binding;
    public HeaderViewHolder(LabelPairBinding labelPairBinding) {
        super(labelPairBinding.getRoot());
        this.binding = labelPairBinding;
    }
}
