/*
 * Holds a DiscountBindingBase row together with its SalesCreditsAdapter. The adapter and listener
 * fields both refer to that same adapter instance, and the binding's root view is passed to the
 * ViewHolder base.
 */
package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.DiscountBindingBase;

public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;
    public final SalesCreditsAdapter adapter;
    public final DiscountBindingBase binding;
    public final SalesCreditsAdapter listener;

    public SavedCardViewHolder(SalesCreditsAdapter salesCreditsAdapter, DiscountBindingBase discountBindingBase) {
        super(discountBindingBase.getRoot());
        this.adapter = salesCreditsAdapter;
        this.binding = discountBindingBase;
        this.listener = salesCreditsAdapter;
    }
}
