package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

import com.pririnex.daldazo.models.prebooking.PreBookingDate;

public abstract class PreBookingBinding extends p {

    public final TextView dateTextView;
    public final TextView slotTextView;
    public final TextView priceTextView;
    public PreBookingDate preBookingDate;

    public PreBookingBinding(Object _bindingComponent, View _root, TextView dateTextView, TextView slotTextView, TextView priceTextView) {
        super( 1, _root, _bindingComponent);
        this.dateTextView = dateTextView;
        this.slotTextView = slotTextView;
        this.priceTextView = priceTextView;
    }
}
