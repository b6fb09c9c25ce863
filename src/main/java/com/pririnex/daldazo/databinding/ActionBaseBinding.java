/*
 * Holds a data-binding reference for a layout with one custom action button, kept as a final field
 * set once in the constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public final CustomButton actionButton;

    public ActionBaseBinding(Object obj, View view, CustomButton customButton) {
        super(obj, view, 0);
        this.actionButton = customButton;
    }
}
