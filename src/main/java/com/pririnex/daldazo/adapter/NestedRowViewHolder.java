/*
 * Holds a payment options binding for an OptionAdapter row, keeping the owning adapter so code
 * working with the row can reach it.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.PaymentOptionsBindingBase;

public final class NestedRowViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter parent;
    public final PaymentOptionsBindingBase binding;

    public NestedRowViewHolder(OptionAdapter parent, PaymentOptionsBindingBase binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
