/*
 * Base binding holding a container layout and a title text view as final fields, plus a public
 * mutable title string, its only non-final field; no observable fields are tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public String title;

    public final ConstraintLayout container;

    public final MaterialTextView titleText;

    public TitleBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.titleText = materialTextView;
    }
}
