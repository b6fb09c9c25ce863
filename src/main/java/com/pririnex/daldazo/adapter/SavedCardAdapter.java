/*
 * A RecyclerView view holder, despite its name, that keeps the inflated CardBaseBinding so binders
 * reach the card's views directly.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.CardBaseBinding;

public final class SavedCardAdapter extends RecyclerView.ViewHolder {
    public final CardBaseBinding binding;

    public SavedCardAdapter(CardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
