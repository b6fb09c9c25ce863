/*
 * Abstract base for a time-slot binding that holds a close button, a restaurant name text and a
 * slot list, all assigned by constructor position with no observed fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeSlotBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int emptyFlag = 0;

    public final ImageButton closeButton;
    public final RecyclerView timeSlotRecyclerView;
    public final TextView restaurantNameText;

    /**
     * Argument order is button, text, list; TimeSlotBinding passes slots 3, 1 and 2 in that order.
     */
    public TimeSlotBaseBinding(Object obj, View view, ImageButton imageButton, TextView textView, RecyclerView rv) {
        super(obj, view, 0);
        this.closeButton = imageButton;
        this.restaurantNameText = textView;
        this.timeSlotRecyclerView = rv;
    }
}
