/*
 * Holds a button, a progress bar, a recycler view and an included cart summary binding so that
 * subclasses can bind them.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerProgressBindingBase2 extends ViewDataBinding {

    public final MaterialButton button;

    public final CartSummaryBaseBinding bottomCartView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public RecyclerProgressBindingBase2(Object _bindingComponent, View _root,
            MaterialButton button, CartSummaryBaseBinding bottomCartView, ProgressBar progressBar,
            RecyclerView recyclerView) {
        // Declares one observed local field, so a subclass can receive onFieldChange calls with
        // localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.bottomCartView = bottomCartView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
