/*
 * Keeps a location row's binding and sets one click listener on the whole row at creation, handing
 * the listener the adapter and this holder with kind 13.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.daldazo.databinding.LocationItemBinding;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final LocationItemBinding binding;

    public LocationViewHolder(final LocationAdapter locationAdapter, LocationItemBinding locationItemBinding) {
        super(locationItemBinding.getRoot());
        this.binding = locationItemBinding;
        this.itemView.setOnClickListener(new DispatchClickListener(locationAdapter, this, 13));
    }
}
