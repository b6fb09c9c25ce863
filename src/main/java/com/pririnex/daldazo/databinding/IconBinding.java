/*
 * Base binding for a layout that exposes one image view, iconButton, as a public final field. It
 * binds no variables and tracks no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public final AppCompatImageView iconButton;

    public IconBinding(final Object dataBindingComponent, final View root, final AppCompatImageView iconButton) {
        super(dataBindingComponent, root, 0);
        this.iconButton = iconButton;
    }
}
