package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OptionBindingBase extends androidx.databinding.p {

    public final LinearLayout container;

    public final TextView optionTitle;

    public OptionBindingBase(Object _bindingComponent, View _root, LinearLayout container, TextView optionTitle) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.optionTitle = optionTitle;
    }

}
