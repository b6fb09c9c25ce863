package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public abstract class CardViewBinding extends p {

    public CardViewBinding(Object _bindingComponent, View _root, CardView cardView) {
        super( 0, _root, _bindingComponent);
        this.cardView = cardView;
    }

    public final CardView cardView;

}
