/*
 * Abstract data binding base that stores one AppCompatButton, passed in by the subclass, and
 * registers no observable local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton button;

    public ButtonBindingBase(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

}
