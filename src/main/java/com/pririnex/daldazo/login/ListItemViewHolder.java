/*
 * Wraps a RecyclerView row view; its public binding field starts null and has to be assigned after
 * construction.
 */
package com.pririnex.daldazo.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TextBannerBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {

    public TextBannerBinding binding;

    public ListItemViewHolder(View view) {
        super(view);
    }
}
