/*
 * Holds one pre-booking card's binding and wires the card's click to the adapter.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.daldazo.databinding.PreBookingItemBinding;

public final class PreBookingViewHolder extends RecyclerView.ViewHolder {
   public static final int viewType = 0;
   public final PreBookingItemBinding binding;

   public PreBookingViewHolder(final PreBookingAdapter adapter, final PreBookingItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // One click listener is set per holder at creation, not per bind. It receives the adapter,
      // this holder and the code 21.
      super.itemView.setOnClickListener(new DispatchClickListener(adapter, this, 21));
   }
}
