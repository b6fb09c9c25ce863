package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerProgressBindingBase2 extends p {

    public final MaterialButton button;

    public final CartSummaryBaseBinding bottomCartView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public RecyclerProgressBindingBase2(Object _bindingComponent, View _root,
            MaterialButton button, CartSummaryBaseBinding bottomCartView, ProgressBar progressBar,
            RecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.bottomCartView = bottomCartView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
