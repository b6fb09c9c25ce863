package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

public abstract class BindingBase extends p {

    public BindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
