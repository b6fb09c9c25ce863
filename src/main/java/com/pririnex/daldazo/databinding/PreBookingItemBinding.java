package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.daldazo.models.prebooking.PreBooking;

/**
 * Data binding for a single Pre-Booking item.
 */
public abstract class PreBookingItemBinding extends androidx.databinding.p {
    public PreBooking mPreBooking;
    public final CardView cardView;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final TextView nameTextView;

    public PreBookingItemBinding(View _root, ImageView imageView, TextView descriptionTextView,
                                 TextView nameTextView, CardView cardView, Object obj) {
        super(0, _root, obj);
        this.cardView = cardView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
    }
}
