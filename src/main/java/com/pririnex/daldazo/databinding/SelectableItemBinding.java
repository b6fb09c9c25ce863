package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public abstract class SelectableItemBinding extends p {
    public final CardView cardView;
    public final ImageView selectedImageView;
    public final TextView titleView;

    public SelectableItemBinding(Object _bindingComponent, View _root, CardView _cardView, ImageView _selectedImageView, TextView _titleView) {
        super(0, _root, _bindingComponent);
        this.cardView = _cardView;
        this.selectedImageView = _selectedImageView;
        this.titleView = _titleView;
    }
}
