/*
 * Row holder for the wallet amount form in the payment options list; it keeps the form binding and
 * the owning adapter. enable() makes the amount field usable again at full opacity and clickable.
 * CheckedChangeHandler calls it when the option is checked and applies the dimmed, disabled state
 * itself when it is unchecked.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.PluxeeFormBinding;

public final class WalletOptionHolder extends RecyclerView.ViewHolder {
    public final PaymentOptionsAdapter parentAdapter;
    public final PluxeeFormBinding binding;

    public WalletOptionHolder(final PaymentOptionsAdapter adapter, final PluxeeFormBinding sodexoFormBinding) {
        super(sodexoFormBinding.getRoot());
        parentAdapter = adapter;
        binding = sodexoFormBinding;
    }

    public void enable() {
        binding.priceEditText.setAlpha(1f);
        binding.priceEditText.setEnabled(true);
        if (!binding.priceEditText.isClickable()) {
            binding.priceEditText.setClickable(true);
        }
    }

    public static final int defaultType = 0;
}
