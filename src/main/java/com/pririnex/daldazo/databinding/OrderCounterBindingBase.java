package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class OrderCounterBindingBase extends p {

    public final TextView counterTextView;
    public final View dividerView;
    public final TextView counterTitleTextView;

    public OrderCounterBindingBase(Object bindingComponent, View targetView, TextView counterTextView, View divider,
                                   TextView counterTitleTextView) {
        super(0, targetView, bindingComponent);
        this.counterTextView = counterTextView;
        this.dividerView = divider;
        this.counterTitleTextView = counterTitleTextView;
    }

}
