/*
 * Holds a recycler row whose root view comes from the given binding. It keeps the binding so the
 * row's views, such as the option check box, stay reachable after construction.
 */
package com.pririnex.daldazo.submenu;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SubMenuItemBindingBase;

public final class CheckBoxOptionViewHolder extends RecyclerView.ViewHolder {
    public final SubMenuItemBindingBase binding;
    public CheckBoxOptionViewHolder(SubMenuItemBindingBase subMenuItemBindingBase) {
        super(subMenuItemBindingBase.getRoot());
        this.binding = subMenuItemBindingBase;
    }
}
