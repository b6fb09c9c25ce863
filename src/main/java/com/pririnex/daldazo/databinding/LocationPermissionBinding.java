package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class LocationPermissionBinding extends p {
    public final CustomButton grantLocationButton;
    public final ConstraintLayout rootLayout;

    public LocationPermissionBinding(Object _bindingComponent, View _root, ConstraintLayout _rootLayout, CustomButton _grantLocationButton) {
        super(0, _root, _bindingComponent);
        this.rootLayout = _rootLayout;
        this.grantLocationButton = _grantLocationButton;
    }
}
