/*
 * Holds a TaxBreakupBinding for a RecyclerView row, passing its root view to the ViewHolder base.
 */
package com.pririnex.daldazo.chekout;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TaxBreakupBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;
    public final TaxBreakupBinding binding;

    public OptionViewHolder(TaxBreakupBinding taxBreakupBinding) {
        super(taxBreakupBinding.getRoot());
        this.binding = taxBreakupBinding;
    }
}
