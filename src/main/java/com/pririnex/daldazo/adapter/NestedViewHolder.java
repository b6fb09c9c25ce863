/*
 * Holds the base payment options binding for an OptionAdapter row, keeping the owning adapter
 * alongside the binding it wraps.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.PaymentOptionsBaseBinding;

public final class NestedViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter parent;
    public final PaymentOptionsBaseBinding binding;

    public NestedViewHolder(OptionAdapter parent, PaymentOptionsBaseBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
