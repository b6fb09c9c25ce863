/*
 * Holds the image, card and two text views of a feed item layout for subclasses to bind. The
 * constructor stores the views and passes 0 up, reserving no observable-field slots.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.daldazo.models.buzzfeed.Buzzfeed;

public abstract class BuzzfeedItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Buzzfeed buzzfeed;

    public BuzzfeedItemBinding(View root, ImageView imageView, TextView titleTextView, TextView subtitleTextView
            , CardView cardView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
