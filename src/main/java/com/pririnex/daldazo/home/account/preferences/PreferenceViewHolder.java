/*
 * Keeps a row's binding so onBindViewHolder can reach the switch directly; the binding's root
 * becomes the item view.
 */
package com.pririnex.daldazo.home.account.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SwitchItemBindingBase;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SwitchItemBindingBase binding;

    public PreferenceViewHolder(SwitchItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
