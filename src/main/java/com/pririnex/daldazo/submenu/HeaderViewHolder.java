package com.pririnex.daldazo.submenu;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.LabelPairBinding;

public final class HeaderViewHolder extends D0 {
    public final LabelPairBinding binding;
    public HeaderViewHolder(LabelPairBinding labelPairBinding) {
        super(labelPairBinding.d);
        this.binding = labelPairBinding;
    }
}
