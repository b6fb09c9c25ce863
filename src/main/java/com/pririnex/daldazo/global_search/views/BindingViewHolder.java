package com.pririnex.daldazo.global_search.views;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TwoTextBindingBase2;

/**
 * View holder that keeps the data binding of its row.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Exposed so code binding this row can set its views through the binding; its root is always
     * the view this holder wraps.
     */
    public final TwoTextBindingBase2 binding;

    /**
     * Creates the holder for the root view of the given binding.
     *
     * @param binding The binding instance for the view.
     */
    public BindingViewHolder(TwoTextBindingBase2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
