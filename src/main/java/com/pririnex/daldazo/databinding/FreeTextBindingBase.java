/*
 * Gives bindings for the free text layout one final field, the autocomplete input, set once by the
 * constructor with no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public abstract class FreeTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatAutoCompleteTextView freeTextInput;

    public FreeTextBindingBase(Object _bindingComponent, View _root, AppCompatAutoCompleteTextView freeTextInput) {
        super(_bindingComponent, _root, 0);
        this.freeTextInput = freeTextInput;
    }

}
