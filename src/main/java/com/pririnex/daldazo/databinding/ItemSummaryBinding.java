/*
 * Base binding for a layout with a container, an icon, a card and two text views, each stored as a
 * public final field from the constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final CardView cardView;
    public final TextView subtitleTextView;

    public ItemSummaryBinding(final Object dataBindingComponent, final View root, final LinearLayout containerLayout, final ImageView iconImageView, final TextView titleTextView, final CardView cardView, final TextView subtitleTextView) {
        // The 0 passed to ViewDataBinding means no observable fields are tracked, so these views
        // change only when callers update them directly.
        super(dataBindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
    }
}
