package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBaseBinding extends p {
    public String title;

    public final ConstraintLayout container;

    public final MaterialTextView titleText;

    public TitleBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.container = constraintLayout;
        this.titleText = materialTextView;
    }
}
