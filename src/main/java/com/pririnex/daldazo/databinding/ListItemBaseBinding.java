package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base of three item layouts (checkbox customization option, checkout submenu label, filter item) that the release
// build merged into one class; each keeps two of its views here.
public abstract class ListItemBaseBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public ListItemBaseBinding(Object bindingComponent, View root, View firstView, View secondView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
