/*
 * Holds an icon binding for one row. When the holder is created, its icon button gets a
 * PreferencesClickListener built with the adapter, this holder and case 5.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.IconBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final IconBinding binding;

    public SearchItemViewHolder(FoodCourtAdapter2 adapter, IconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.iconButton.setOnClickListener(new PreferencesClickListener(adapter, this, 5));
    }
}
