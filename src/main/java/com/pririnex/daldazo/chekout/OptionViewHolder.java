package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.TaxBreakupBinding;

public final class OptionViewHolder extends D0 {
    public static final int DEFAULT_STATE = 0;
    public final TaxBreakupBinding binding;

    public OptionViewHolder(TaxBreakupBinding taxBreakupBinding) {
        super(taxBreakupBinding.d);
        this.binding = taxBreakupBinding;
    }
}
