/*
 * Keeps a Buzzfeed row's binding and installs one whole-row click listener at creation, passing it
 * the adapter and this holder with kind 9 so the handler has both at hand.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.daldazo.databinding.BuzzfeedItemBinding;

public final class BuzzfeedViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final BuzzfeedItemBinding binding;

    public BuzzfeedViewHolder(final BuzzfeedAdapter buzzfeedAdapter, BuzzfeedItemBinding buzzfeedItemBinding) {
        super(buzzfeedItemBinding.getRoot());
        this.binding = buzzfeedItemBinding;
        this.itemView.setOnClickListener(new DispatchClickListener(buzzfeedAdapter, this, 9));
    }
}
