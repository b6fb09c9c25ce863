/*
 * Holds one card row for CountryAdapter, keeping its ItemCardBinding and sending a click anywhere
 * on the row to a PreferencesClickListener built with that adapter and this holder.
 */
package com.pririnex.daldazo.login;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ItemCardBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class LocationItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;

    public final ItemCardBinding binding;

    public LocationItemViewHolder(CountryAdapter adapter, ItemCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 16));
    }
}
