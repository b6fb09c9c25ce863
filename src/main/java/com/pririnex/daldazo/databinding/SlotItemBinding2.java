/*
 * Abstract binding for a slot list row that holds its time, date, capacity and seat count views
 * and a SlotsItem field. Subclasses must implement bindSlot, the entry point for showing a
 * SlotsItem; the field starts null and this class never reads it.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.ordersandslots.SlotsItem;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class SlotItemBinding2 extends ViewDataBinding {

    public final CustomTextView timeTextView;
    public final TextView dateTextView;
    public final TextView capacityTextView;
    public final TextView bookedTextView;
    public final TextView availableTextView;
    public final TextView maxSeatsTextView;
    public final ConstraintLayout statusLayout;
    public final ConstraintLayout bookLayout;
    public final TextView exitTextView;

    /**
     * Public and mutable; nothing here keeps it in step with bindSlot, so a subclass must assign
     * it if other code reads it.
     */
    public SlotsItem slotItem;

    /**
     * Nine views in a fixed order, six of them TextViews and two ConstraintLayouts, so an argument
     * swap compiles without error.
     */
    public SlotItemBinding2(Object bindingComponent, View root, CustomTextView timeTextView, TextView dateTextView, TextView capacityTextView, TextView bookedTextView, TextView availableTextView, TextView maxSeatsTextView, ConstraintLayout statusLayout, ConstraintLayout bookLayout, TextView exitTextView) {
        // No local observable fields are reserved, so the row is refreshed only through bindSlot.
        super(bindingComponent, root, 0);
        this.timeTextView = timeTextView;
        this.dateTextView = dateTextView;
        this.capacityTextView = capacityTextView;
        this.bookedTextView = bookedTextView;
        this.availableTextView = availableTextView;
        this.maxSeatsTextView = maxSeatsTextView;
        this.statusLayout = statusLayout;
        this.bookLayout = bookLayout;
        this.exitTextView = exitTextView;
    }

    public abstract void bindSlot(SlotsItem slotsItem);
}
