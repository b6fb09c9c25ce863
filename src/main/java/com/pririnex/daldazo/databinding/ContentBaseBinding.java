package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CustomButton closeButton;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView descriptionTextView;
    public final AppCompatTextView amountTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView statusTextView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView footerTextView;
    public final CustomTextView primaryTextView;
    public final CustomTextView secondaryTextView;

    public ContentBaseBinding(Object bindingComponent
            , View root, CustomButton closeButton, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView
            , AppCompatTextView amountTextView, AppCompatTextView dateTextView, AppCompatTextView statusTextView
            , ConstraintLayout rootLayout, AppCompatTextView footerTextView, CustomTextView primaryTextView
            , CustomTextView secondaryTextView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.statusTextView = statusTextView;
        this.rootLayout = rootLayout;
        this.footerTextView = footerTextView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
