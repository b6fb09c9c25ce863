/*
 * Holds one title-and-subtitle row of FoodCourtAdapter2's list. A row click goes to a
 * PreferencesClickListener built with the adapter, this holder and 6.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TitleSubtitleBindingBase;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class FilterItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleBindingBase binding;

    public FilterItemViewHolder(FoodCourtAdapter2 adapter, TitleSubtitleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is attached once, when the holder is created, not on each bind.
        itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 6));
    }
}
