/*
 * Holds the CardView of a bound layout for data binding; it declares no variables and tells the
 * base class it observes zero fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {

    public CardViewBinding(Object _bindingComponent, View _root, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public final CardView cardView;

}
