/*
 * Base binding for a card layout that keeps four views as final fields: the CardView and three
 * TextViews, assigned in constructor argument order. The 0 passed to the superclass means no
 * observable fields are tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding3 extends ViewDataBinding {
    public final CardView cardView;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView subtitleLabelText;

    public CardBaseBinding3(Object obj, View view, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.descriptionText = textView;
        this.priceText = textView2;
        this.subtitleLabelText = textView3;
    }
}
