package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView selectedImageView;
    public final TextView titleView;

    public SelectableItemBinding(Object _bindingComponent, View _root, CardView _cardView, ImageView _selectedImageView, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.cardView = _cardView;
        this.selectedImageView = _selectedImageView;
        this.titleView = _titleView;
    }
}
