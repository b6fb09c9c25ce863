package com.pririnex.daldazo.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SsoLoginBindingBase extends androidx.databinding.p {

    public final ViewGroup rootLayout;

    public SsoLoginBindingBase(Object bindingComponent, View root, Toolbar rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public SsoLoginBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

}
