package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBindingBase extends androidx.databinding.p {
    public final ImageView iconImageView;

    public IconBindingBase(final Object bindingComponent, final View view, final ImageView iconImageView) {
        super(0, view, bindingComponent);
        this.iconImageView = iconImageView;
    }
}
