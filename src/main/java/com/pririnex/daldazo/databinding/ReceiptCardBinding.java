/*
 * Base binding for a receipt card layout. It holds two image views, a card and three text views as
 * public final fields set from the constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final CardView cardView;
    public final TextView titleTextView;
    public final AppCompatImageView actionImageView;
    public final TextView priceTextView;
    public final TextView dateTextView;
    /**
     * Holds the same root view that was passed to ViewDataBinding, exposed here as a public field.
     */
    public final View root;

    public ReceiptCardBinding(final Object dataBindingComponent, final View root, final AppCompatImageView iconImageView, final CardView cardView, final TextView titleTextView, final AppCompatImageView actionImageView, final TextView priceTextView, final TextView dateTextView) {
        // The 0 tells ViewDataBinding there are no observable fields, so these views are only
        // changed by callers or subclasses.
        super(dataBindingComponent, root, 0);
        this.iconImageView = iconImageView;
        this.cardView = cardView;
        this.titleTextView = titleTextView;
        this.actionImageView = actionImageView;
        this.priceTextView = priceTextView;
        this.dateTextView = dateTextView;
        this.root = root;
    }
}
