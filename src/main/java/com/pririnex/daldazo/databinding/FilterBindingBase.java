/*
 * Holds a single root view for filter bindings. Two constructors accept it either as a TextView or
 * as a ConstraintLayout, and both store it in the same View-typed field, so readers see only a
 * View.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding {

    public final View filterRootView;

    public FilterBindingBase(Object bindingComponent, View targetView, TextView filterRootView) {
        super(bindingComponent, targetView, 0);
        this.filterRootView = filterRootView;
    }

    public FilterBindingBase(Object bindingComponent, View targetView, ConstraintLayout filterLayout) {
        super(bindingComponent, targetView, 0);
        this.filterRootView = filterLayout;
    }

}
