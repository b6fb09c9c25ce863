package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends p {

    public final RecyclerView recyclerView;

    public RecyclerViewBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
