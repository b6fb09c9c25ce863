package com.pririnex.daldazo.submenu;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.SubMenuItemBindingBase;

public final class CheckBoxOptionViewHolder extends D0 {
    public final SubMenuItemBindingBase binding;
    public CheckBoxOptionViewHolder(SubMenuItemBindingBase subMenuItemBindingBase) {
        super(subMenuItemBindingBase.d);
        this.binding = subMenuItemBindingBase;
    }
}
