package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.OrderDetailsBindingBase;

/**
 * Neither binding field is set by the constructor. Both must be assigned before any listener reads
 * them.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public OrderDetailsBindingBase binding;
    // the same row binding, as the "read more" listener reads it
    public OrderDetailsBindingBase price;

    public ItemHolder(final View view){
        super(view);
    }
}
