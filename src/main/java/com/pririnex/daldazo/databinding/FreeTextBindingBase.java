package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public abstract class FreeTextBindingBase extends androidx.databinding.p {

    public final AppCompatAutoCompleteTextView freeTextInput;

    public FreeTextBindingBase(Object _bindingComponent, View _root, AppCompatAutoCompleteTextView freeTextInput) {
        super(0, _root, _bindingComponent);
        this.freeTextInput = freeTextInput;
    }

}
