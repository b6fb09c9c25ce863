/*
 * Row holder that keeps the LinearLayoutBindingBase whose root view it was built on, so bind code
 * can reach the row's child views.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.LinearLayoutBindingBase;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutBindingBase binding;

    public DetailViewHolder(LinearLayoutBindingBase linearLayoutBindingBase) {
        super(linearLayoutBindingBase.getRoot());
        this.binding = linearLayoutBindingBase;
    }
}
