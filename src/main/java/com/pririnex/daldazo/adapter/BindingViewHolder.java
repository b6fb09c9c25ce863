/*
 * Holds the data binding for allergen rows that use any layout other than the checkbox one, rooted
 * at that binding's view.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.AbstractAllergenBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AbstractAllergenBinding binding;

    public BindingViewHolder(AbstractAllergenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
