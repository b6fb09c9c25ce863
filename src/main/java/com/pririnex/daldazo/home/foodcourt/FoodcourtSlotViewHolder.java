/*
 * Wraps a SlotEntryBinding row for RestaurantAdapter. A tap on the row goes to a
 * PreferencesClickListener given the adapter, this holder and code 9, the same listener type the
 * group and item holders use.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SlotEntryBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class FoodcourtSlotViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final SlotEntryBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public FoodcourtSlotViewHolder(RestaurantAdapter adapter, SlotEntryBinding slotEntryBinding) {
        super(slotEntryBinding.getRoot());
        this.binding = slotEntryBinding;
        itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 9));
    }
}
