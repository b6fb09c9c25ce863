package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ActionBaseBinding extends p {

    public final CustomButton actionButton;

    public ActionBaseBinding(Object obj, View view, CustomButton customButton) {
        super(0, view, obj);
        this.actionButton = customButton;
    }
}
