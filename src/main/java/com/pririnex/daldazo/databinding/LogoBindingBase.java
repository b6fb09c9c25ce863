/*
 * Holds the logo views: three are passed to the constructor and two are found by id under the
 * root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class LogoBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView newLogoImageView;

    public final ImageView logoImageView;

    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final ImageView newLogoImage;

    public LogoBindingBase(Object _bindingComponent, View _root, ImageView newLogoImageView, ImageView logoImageView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.newLogoImageView = newLogoImageView;
        this.logoImageView = logoImageView;
        this.rootLayout = rootLayout;
        // These two lookups give null if the root has no view with the id, so logoImage and
        // newLogoImage may be null.
        this.logoImage = _root.findViewById(R.id.logoImage);
        this.newLogoImage = _root.findViewById(R.id.newLogoImage);
    }

}
