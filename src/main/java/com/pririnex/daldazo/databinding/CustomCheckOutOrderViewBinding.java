/*
 * Binds a custom checkout order row. It takes three views from the constructor and finds the order
 * id text, counter name and separator by id in the root. Views the layout lacks stay null.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class CustomCheckOutOrderViewBinding extends ViewDataBinding {

    public final TextView counterTextView;
    public final View dividerView;
    public final TextView counterTitleTextView;
    public final TextView orderIdText;
    public final TextView counterNameText;
    public final View separator;

    public CustomCheckOutOrderViewBinding(Object bindingComponent, View targetView, TextView counterTextView, View divider,
                                   TextView counterTitleTextView) {
        super(bindingComponent, targetView, 0);
        this.counterTextView = counterTextView;
        this.dividerView = divider;
        this.counterTitleTextView = counterTitleTextView;
        this.orderIdText = targetView.findViewById(R.id.orderIdText);
        this.counterNameText = targetView.findViewById(R.id.counterNameText);
        this.separator = targetView.findViewById(R.id.separator);
    }

}
