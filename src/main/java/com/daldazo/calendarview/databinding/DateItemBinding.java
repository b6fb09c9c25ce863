package com.daldazo.calendarview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class DateItemBinding extends p {
    public final TextView dateTextView;
    public final ConstraintLayout root;

    public DateItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.dateTextView = textView;
    }
}
