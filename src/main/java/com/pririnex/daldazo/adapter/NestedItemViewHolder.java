/*
 * Holds a nested list binding for an OptionAdapter row, keeping a reference to that owning adapter
 * alongside the row's binding.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.RecyclerViewBindingBase;

public final class NestedItemViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter parent;
    public final RecyclerViewBindingBase binding;

    public NestedItemViewHolder(OptionAdapter parent, RecyclerViewBindingBase binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
