/*
 * Abstract binding for one pre-booking card that holds the card, name, description and image
 * views. It also holds the PreBooking model that the implementation reads from when it binds. The
 * lock argument comes last in this constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.daldazo.models.prebooking.PreBooking;

/**
 * Data binding for a single Pre-Booking item.
 */
public abstract class PreBookingItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Mutable, unlike the view fields; the implementation sets it through setPreBooking.
     */
    public PreBooking mPreBooking;
    public final CardView cardView;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final TextView nameTextView;

    public PreBookingItemBinding(View _root, ImageView imageView, TextView descriptionTextView,
                                 TextView nameTextView, CardView cardView, Object obj) {
        super(obj, _root, 0);
        this.cardView = cardView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
    }
}
