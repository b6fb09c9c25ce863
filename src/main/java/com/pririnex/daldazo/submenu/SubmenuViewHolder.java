/*
 * Wraps a submenu row's generated binding in a recycler view holder, using the binding's root as
 * the row's item view.
 */
package com.pririnex.daldazo.submenu;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SubMenuItemBindingBase2;

public final class SubmenuViewHolder extends RecyclerView.ViewHolder {
    public final SubMenuItemBindingBase2 binding;

    public SubmenuViewHolder(SubMenuItemBindingBase2 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
