package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ManageTitleBinding extends androidx.databinding.p {

    public final AppCompatTextView manageTextView;

    public final ConstraintLayout rootLayout;

    public final CustomTextView titleTextView;

    public ManageTitleBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, CustomTextView titleTextView, AppCompatTextView manageTextView) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.manageTextView = manageTextView;
    }
}
