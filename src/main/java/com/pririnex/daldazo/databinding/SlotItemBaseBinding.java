/*
 * Abstract data-binding base for a slot item card that holds sixteen views as final fields
 * together with a mutable Slot model. Subclasses supply the views through the constructor. The
 * slot model is assigned separately and is null until then.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.daldazo.models.foodcourt.Slot;

public abstract class SlotItemBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The constructor does not set it, so code that reads it must handle null until a slot is
     * assigned.
     */
    public Slot slot;
    public final TextView titleTextView;
    public final AppCompatImageButton closeButton;
    public final TextView subtitleTextView;
    public final TextView timeTextView;
    public final TextView priceTextView;
    public final CardView slotCardView;
    public final MaterialTextView availabilityTextView;
    public final CardView availabilityCardView;
    public final MaterialTextView capacityTextView;
    public final CardView capacityCardView;
    public final ProgressBar loadingProgressBar;
    public final AppCompatButton bookButton;
    public final LinearLayout detailsLayout;
    public final TextView dayTextView;
    public final LinearLayout actionLayout;
    public final TextView remarkTextView;

    /**
     * Parameters map by position, not by name. textView5 becomes dayTextView, linearLayout2
     * becomes actionLayout, and the three CardViews become slotCardView, availabilityCardView and
     * capacityCardView in that order. Swapping two arguments of the same type compiles but binds
     * the wrong view. The 0 passed up means no observable fields are watched.
     */
    public SlotItemBaseBinding(Object obj, View view, TextView textView, AppCompatImageButton appCompatImageButton, TextView textView2, TextView textView3, TextView textView4, CardView cardView, MaterialTextView materialTextView, CardView cardView2, MaterialTextView materialTextView2, CardView cardView3, ProgressBar progressBar, AppCompatButton appCompatButton, LinearLayout linearLayout, TextView textView5, LinearLayout linearLayout2, TextView textView6) {
        super(obj, view, 0);
        this.titleTextView = textView;
        this.closeButton = appCompatImageButton;
        this.subtitleTextView = textView2;
        this.timeTextView = textView3;
        this.priceTextView = textView4;
        this.slotCardView = cardView;
        this.availabilityTextView = materialTextView;
        this.availabilityCardView = cardView2;
        this.capacityTextView = materialTextView2;
        this.capacityCardView = cardView3;
        this.loadingProgressBar = progressBar;
        this.bookButton = appCompatButton;
        this.detailsLayout = linearLayout;
        this.dayTextView = textView5;
        this.actionLayout = linearLayout2;
        this.remarkTextView = textView6;
    }
}
