/*
 * Abstract binding for the home screen that holds its root ConstraintLayout, a progress bar and
 * the bottom navigation view. homePageProgressBar is not a constructor argument; it is found by id
 * on the root view, so it is null if the inflated layout lacks that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pririnex.compass.foodbook.R;

public abstract class HomeActivityBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final BottomNavigationView navView;
    public final ProgressBar homePageProgressBar;

    public HomeActivityBinding(Object _internalObjectLock, View _root, ConstraintLayout layout, ProgressBar progressBar, BottomNavigationView navView) {
        super(_internalObjectLock, _root, 0);
        this.layout = layout;
        this.progressBar = progressBar;
        this.navView = navView;
        this.homePageProgressBar = _root.findViewById(R.id.homePageProgressBar);
    }
}
