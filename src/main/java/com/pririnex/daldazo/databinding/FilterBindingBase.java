package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class FilterBindingBase extends p {

    public final View filterRootView;

    public FilterBindingBase(Object bindingComponent, View targetView, TextView filterRootView) {
        super(0, targetView, bindingComponent);
        this.filterRootView = filterRootView;
    }

    public FilterBindingBase(Object bindingComponent, View targetView, ConstraintLayout filterLayout) {
        super(0, targetView, bindingComponent);
        this.filterRootView = filterLayout;
    }

}
