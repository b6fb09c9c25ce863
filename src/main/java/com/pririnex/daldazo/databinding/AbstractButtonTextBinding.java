package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class AbstractButtonTextBinding extends p {
    public final CustomButton submitButton;
    public final CustomTextView titleView;

    public AbstractButtonTextBinding(Object obj, View view, CustomButton customButton, CustomTextView customTextView) {
        super(0, view, obj);
        this.submitButton = customButton;
        this.titleView = customTextView;
    }
}
