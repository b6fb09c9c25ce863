/*
 * Row holder for the subscription discount list that keeps the row binding and makes the whole row
 * clickable. It does this through a DispatchClickListener built from the owning adapter, this
 * holder and the code 24.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.daldazo.databinding.IconTextBaseBinding;

public final class DiscountHolder extends RecyclerView.ViewHolder {
    public final IconTextBaseBinding binding;

    public DiscountHolder(final SubscriptionDiscountAdapter adapter, final IconTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        View root = binding.getRoot();
        root.setOnClickListener(new DispatchClickListener(adapter, this, 24));
    }
}
