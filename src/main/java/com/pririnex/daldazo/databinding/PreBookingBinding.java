/*
 * Abstract binding for a pre-booking date row that holds date, slot and price text views plus a
 * PreBookingDate variable; it reserves one observed-field slot in the base class.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.prebooking.PreBookingDate;

public abstract class PreBookingBinding extends ViewDataBinding {

    public final TextView dateTextView;
    public final TextView slotTextView;
    public final TextView priceTextView;
    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public PreBookingDate preBookingDate;

    public PreBookingBinding(Object _bindingComponent, View _root, TextView dateTextView, TextView slotTextView, TextView priceTextView) {
        super(_bindingComponent, _root, 1);
        this.dateTextView = dateTextView;
        this.slotTextView = slotTextView;
        this.priceTextView = priceTextView;
    }
}
