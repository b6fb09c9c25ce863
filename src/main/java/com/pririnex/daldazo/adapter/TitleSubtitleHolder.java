/*
 * Plain row holder for a title and subtitle row; its binding field is not set by the constructor
 * and stays null until other code assigns it.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.TitleSubtitleBinding;

public final class TitleSubtitleHolder extends RecyclerView.ViewHolder {
    public TitleSubtitleBinding binding;

    public TitleSubtitleHolder(final View view) {
        super(view);
    }
}
