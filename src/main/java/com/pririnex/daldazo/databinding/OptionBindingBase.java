package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OptionBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final TextView optionTitle;

    public OptionBindingBase(Object _bindingComponent, View _root, LinearLayout container, TextView optionTitle) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.optionTitle = optionTitle;
    }

}
