/*
 * Row holder for LanguageAdapter. It keeps the inflated SelectableItemBinding, whose root becomes
 * the row view, and the owning adapter, from which binding reads the selected language id.
 */
package com.pririnex.daldazo.change_language;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SelectableItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final SelectableItemBinding binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, SelectableItemBinding selectableItemBinding) {
        super(selectableItemBinding.getRoot());
        this.adapter = languageAdapter;
        this.binding = selectableItemBinding;
    }
}
