package com.pririnex.daldazo.databinding;

import android.view.View;

public abstract class DatesBindingBase extends androidx.databinding.ViewDataBinding {
    public DatesBindingBase(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
