package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.p;

public abstract class AutoCompleteInputBinding extends p {
    public final AppCompatAutoCompleteTextView inputTextView;

    public AutoCompleteInputBinding(final Object dataBindingComponent, final View root, final AppCompatAutoCompleteTextView inputTextView) {
        super(0, root, dataBindingComponent);
        this.inputTextView = inputTextView;
    }
}
