/*
 * Recycler view holder that keeps one row's data binding and uses the binding's root as the item
 * view, so the adapter can reach the row's views directly.
 */
package com.pririnex.daldazo.home.account.profile;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.CountryCodeBaseBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final CountryCodeBaseBinding binding;

   public BindingViewHolder(@NonNull CountryCodeBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
