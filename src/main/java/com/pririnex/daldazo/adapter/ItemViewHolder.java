/*
 * Holds an item price binding for a RecyclerView row, with the row view taken from that binding's
 * root.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ItemPriceBindingBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	public static final int $stable = 0;
	public final ItemPriceBindingBase binding;

	public ItemViewHolder(ItemPriceBindingBase binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
