/*
 * Base binding for a layout that exposes a single auto-complete text field, inputTextView, as a
 * public final field. It binds no variables and passes 0 observable fields to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteInputBinding extends ViewDataBinding {
    public final AppCompatAutoCompleteTextView inputTextView;

    public AutoCompleteInputBinding(final Object dataBindingComponent, final View root, final AppCompatAutoCompleteTextView inputTextView) {
        super(dataBindingComponent, root, 0);
        this.inputTextView = inputTextView;
    }
}
