/*
 * Abstract binding base for a card showing an image, a name and a price. It keeps the views a
 * subclass passes in.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView nameTextView;

    public final TextView priceTextView;

    /**
     * Here the binding component comes last in the signature, yet it is forwarded to super as the
     * first argument.
     */
    public ItemCardBinding(View view, ImageView imageView, TextView nameTextView, TextView priceTextView, CardView cardView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.nameTextView = nameTextView;
        this.imageView = imageView;
        this.priceTextView = priceTextView;
    }
}
