package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class ItemTitleBinding extends p {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTitleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleTextView) {
        super( 0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }
}
