package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    /**
     * i is passed to ViewDataBinding as the number of locally observed fields.
     */
    public BindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
