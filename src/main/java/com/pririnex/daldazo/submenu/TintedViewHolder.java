package com.pririnex.daldazo.submenu;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.SummaryBindingBase;

public final class TintedViewHolder extends D0 {

    public final SummaryBindingBase binding;

    public TintedViewHolder(SubMenuAdapter subMenuAdapter, SummaryBindingBase summaryBindingBase) {
        super(summaryBindingBase.d);
        this.binding = summaryBindingBase;
        int i = subMenuAdapter.buttonBackgroundColor;
        // -1 means no custom tint is set
        if (i != -1) {
            summaryBindingBase.buttonsLayout.setBackgroundTintList(ColorStateList.valueOf(i));
        }
    }
}
