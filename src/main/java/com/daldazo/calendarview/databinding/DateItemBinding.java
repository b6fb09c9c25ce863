/*
 * Gives typed access to one date cell of the calendar grid: its root ConstraintLayout and the
 * TextView that shows the day. No observable fields are watched, as the 0 passed to the base class
 * shows.
 */
package com.daldazo.calendarview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateItemBinding extends ViewDataBinding {
    public final TextView dateTextView;
    public final ConstraintLayout root;

    public DateItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.dateTextView = textView;
    }
}
