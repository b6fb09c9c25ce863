/*
 * Holds references to a permission screen's root layout and its grant-location button, both
 * supplied by the caller; the 0 passed to the base constructor means no fields are observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class LocationPermissionBinding extends ViewDataBinding {
    public final CustomButton grantLocationButton;
    public final ConstraintLayout rootLayout;

    public LocationPermissionBinding(Object _bindingComponent, View _root, ConstraintLayout _rootLayout, CustomButton _grantLocationButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = _rootLayout;
        this.grantLocationButton = _grantLocationButton;
    }
}
