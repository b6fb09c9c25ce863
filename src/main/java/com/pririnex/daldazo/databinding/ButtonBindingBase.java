package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBindingBase extends androidx.databinding.p {

    public final AppCompatButton button;

    public ButtonBindingBase(Object bindingComponent, View root, AppCompatButton button) {
        super(0, root, bindingComponent);
        this.button = button;
    }

}
