/*
 * Base binding for a layout with a title, a RecyclerView and a button, each stored once as a final
 * field in constructor argument order, with no observable fields tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView itemsRecyclerView;
    public final Button actionButton;

    public RecyclerBaseBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, Button button) {
        super(obj, view, 0);
        this.titleText = textView;
        this.itemsRecyclerView = recyclerView;
        this.actionButton = button;
    }
}
