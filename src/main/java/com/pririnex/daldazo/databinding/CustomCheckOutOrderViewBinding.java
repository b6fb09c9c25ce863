package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomCheckOutOrderViewBinding extends ViewDataBinding {

    public final TextView counterTextView;
    public final View dividerView;
    public final TextView counterTitleTextView;

    public CustomCheckOutOrderViewBinding(Object bindingComponent, View targetView, TextView counterTextView, View divider,
                                   TextView counterTitleTextView) {
        super(bindingComponent, targetView, 0);
        this.counterTextView = counterTextView;
        this.dividerView = divider;
        this.counterTitleTextView = counterTitleTextView;
    }

}
