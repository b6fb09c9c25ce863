package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the icon view and passes 0 observed fields to ViewDataBinding.
 */
public abstract class IconBindingBase extends androidx.databinding.ViewDataBinding {
    public final ImageView iconImageView;

    public IconBindingBase(final Object bindingComponent, final View view, final ImageView iconImageView) {
        super(bindingComponent, view, 0);
        this.iconImageView = iconImageView;
    }
}
