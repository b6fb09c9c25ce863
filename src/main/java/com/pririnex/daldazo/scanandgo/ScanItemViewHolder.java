/*
 * Row holder for a scanned item. It keeps the row's binding and routes checkbox taps to the owning
 * CompactMenuItemAdapter.
 */
package com.pririnex.daldazo.scanandgo;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ItemDetailsBindingBase;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.ActionClickListener;

public final class ScanItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The only view-type constant here, fixed at 0 in the static block below.
     */
    public static final int ITEM_TYPE;
    public final ItemDetailsBindingBase binding;

    static {
        ITEM_TYPE = 0;
    }

    public ScanItemViewHolder(CompactMenuItemAdapter adapter, ItemDetailsBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Mode 3 selects the listener's behaviour; the listener is given both the adapter and this
        // holder.
        ActionClickListener clickListener = new ActionClickListener(adapter, this, 3);
        binding.checkBox.setOnClickListener(clickListener);
    }
}
