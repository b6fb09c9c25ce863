/*
 * Wraps a CardImageBindingBase row for RestaurantAdapter. A tap on the whole row goes to a
 * PreferencesClickListener given the adapter, this holder and code 8, the code that tells this row
 * kind apart.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.CardImageBindingBase;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;

public final class FoodcourtItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final CardImageBindingBase binding;

    static {
        VIEW_TYPE = 0;
    }

    public FoodcourtItemViewHolder(RestaurantAdapter adapter, CardImageBindingBase cardImageBindingBase) {
        super(cardImageBindingBase.getRoot());
        this.binding = cardImageBindingBase;
        itemView.setOnClickListener(new PreferencesClickListener(adapter, this, 8));
    }
}
