/*
 * Holds a SlotItemBinding row for RestaurantAdapter and sends taps anywhere on the row to a
 * PreferencesClickListener built with the adapter, this holder and code 10. The item and slot
 * holders use codes 8 and 9.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SlotItemBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class FoodcourtGroupViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final SlotItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public FoodcourtGroupViewHolder(RestaurantAdapter adapter, SlotItemBinding slotItemBinding) {
        super(slotItemBinding.getRoot());
        this.binding = slotItemBinding;
        itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 10));
    }

    @Override
    public final String toString() {
        // Adds " '" to the default ViewHolder description.
        return super.toString() + " '";
    }
}
