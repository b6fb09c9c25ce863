/*
 * Holds the checkbox allergen binding together with its owning adapter, which
 * AllergenSelectionAdapter hands to the checkbox click handler when it binds a row.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.AllergenItemBinding;

public final class AllergenSelectionViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final AllergenSelectionAdapter adapter;
    public final AllergenItemBinding binding;

    public AllergenSelectionViewHolder(AllergenSelectionAdapter adapter, AllergenItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
