/*
 * Holds the views of a selectable list item: a card, a selection image and a title passed in, plus
 * a language name text and a selected icon found by id under the root. Each of the last two is
 * null when the root has no such view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView selectedImageView;
    public final TextView titleView;
    public final TextView languageName;
    public final ImageView selectedIcon;

    public SelectableItemBinding(Object _bindingComponent, View _root, CardView _cardView, ImageView _selectedImageView, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.cardView = _cardView;
        this.selectedImageView = _selectedImageView;
        this.titleView = _titleView;
        this.languageName = _root.findViewById(R.id.languageName);
        this.selectedIcon = _root.findViewById(R.id.selectedIcon);
    }
}
