/*
 * Holds one row of RestaurantAdapter, with the ReceiptCardBinding root serving as itemView; a tap
 * on the row goes to a PreferencesClickListener built with the adapter, this holder and code 11.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.ReceiptCardBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class FoodcourtViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ReceiptCardBinding binding;

    public FoodcourtViewHolder(RestaurantAdapter adapter, ReceiptCardBinding receiptCardBinding) {
        super(receiptCardBinding.root);
        this.binding = receiptCardBinding;
        this.itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 11));
    }
}
