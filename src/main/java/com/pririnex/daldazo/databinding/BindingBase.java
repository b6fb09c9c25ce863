package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    public BindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
