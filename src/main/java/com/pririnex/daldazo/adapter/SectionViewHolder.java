/*
 * Row holder that keeps the FilterBindingBase2 whose root view it was built on, so bind code can
 * reach the row's views.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.FilterBindingBase2;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final FilterBindingBase2 binding;

    public SectionViewHolder(FilterBindingBase2 filterBindingBase2) {
        super(filterBindingBase2.getRoot());
        this.binding = filterBindingBase2;
    }
}
