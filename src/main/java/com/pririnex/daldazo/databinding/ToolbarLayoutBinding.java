/*
 * Holds references to a toolbar layout's root ConstraintLayout and its Toolbar, with no bound
 * variables.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Passing 0 declares no observable local fields.
     */
    public ToolbarLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
    }
}
