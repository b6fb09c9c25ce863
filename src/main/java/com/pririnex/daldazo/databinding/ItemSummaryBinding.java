package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public abstract class ItemSummaryBinding extends p {
    public final LinearLayout containerLayout;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final CardView cardView;
    public final TextView subtitleTextView;

    public ItemSummaryBinding(final Object dataBindingComponent, final View root, final LinearLayout containerLayout, final ImageView iconImageView, final TextView titleTextView, final CardView cardView, final TextView subtitleTextView) {
        super(0, root, dataBindingComponent);
        this.containerLayout = containerLayout;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
    }
}
