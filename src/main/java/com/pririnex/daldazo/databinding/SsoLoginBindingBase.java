/*
 * Abstract binding base that keeps one container view, given as either a Toolbar or a
 * ConstraintLayout. Both constructors store it in the same ViewGroup-typed field, so readers see
 * only a ViewGroup.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SsoLoginBindingBase extends androidx.databinding.ViewDataBinding {

    public final ViewGroup rootLayout;

    public SsoLoginBindingBase(Object bindingComponent, View root, Toolbar rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public SsoLoginBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
