/*
 * Holds one pre-booking date row: the data binding whose root becomes the item view, plus the
 * listener that PreOrderAdapter passes in when it runs in date mode.
 */
package com.pririnex.daldazo.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.PreBookingBinding;

public final class PreOrderDateViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PreBookingBinding binding;
    public final PreBookingDateListener listener;

    public PreOrderDateViewHolder(PreBookingBinding binding, PreBookingDateListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
