/*
 * Row holder for a selection row in the payment options list. It keeps the row binding together
 * with the owning PaymentOptionsAdapter so code handling the row can reach both.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SelectionBaseBinding;

public final class PaymentSelectionHolder extends RecyclerView.ViewHolder {
    public final PaymentOptionsAdapter parentAdapter;
    public final SelectionBaseBinding binding;

    public PaymentSelectionHolder(final PaymentOptionsAdapter adapter, final SelectionBaseBinding binding) {
        super(binding.getRoot());
        parentAdapter = adapter;
        this.binding = binding;
    }
}
