/*
 * Holds a SodexoBinding as a RecyclerView row whose view is the binding's root, keeping the
 * binding for filling the row.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SodexoBinding;

public final class CardOptionsAdapter extends RecyclerView.ViewHolder {
    public final SodexoBinding binding;

    public CardOptionsAdapter(SodexoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
