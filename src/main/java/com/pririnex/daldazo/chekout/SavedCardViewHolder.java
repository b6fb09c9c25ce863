package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.D0;

import com.pririnex.daldazo.databinding.DiscountBindingBase;

public final class SavedCardViewHolder extends D0 {
    public static final int DEFAULT_STATE = 0;
    public final SalesCreditsAdapter adapter;
    public final DiscountBindingBase binding;

    public SavedCardViewHolder(SalesCreditsAdapter salesCreditsAdapter, DiscountBindingBase discountBindingBase) {
        super(discountBindingBase.d);
        this.adapter = salesCreditsAdapter;
        this.binding = discountBindingBase;
    }
}
