/*
 * Wraps an allergen icon row; its binding field starts null and AllergenListAdapter fills it right
 * after construction.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.IconBindingBase;

public final class AllergenViewHolder extends RecyclerView.ViewHolder {
    public IconBindingBase binding;


    public AllergenViewHolder(View itemView) {
        super(itemView);
    }

}
