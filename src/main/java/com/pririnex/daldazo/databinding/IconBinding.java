package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.p;

public abstract class IconBinding extends p {
    public final AppCompatImageView iconButton;

    public IconBinding(final Object dataBindingComponent, final View root, final AppCompatImageView iconButton) {
        super(0, root, dataBindingComponent);
        this.iconButton = iconButton;
    }
}
