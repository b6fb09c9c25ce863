/*
 * Row holder that keeps a RefundBaseBinding and passes its root view to RecyclerView; VIEW_TYPE is
 * fixed at 0.
 */
package com.pririnex.daldazo.home.history.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.RefundBaseBinding;

public final class RefundDetailsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final RefundBaseBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public RefundDetailsViewHolder(RefundBaseBinding refundBaseBinding) {
        super(refundBaseBinding.getRoot());
        this.binding = refundBaseBinding;
    }
}
