/*
 * Wraps an EditTextBaseBinding as a RecyclerView row, using the binding's root view as the row's
 * item view so that callers reach the row's views through the binding.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.EditTextBaseBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
   public final EditTextBaseBinding binding;

   public BindingViewHolder2(final EditTextBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
