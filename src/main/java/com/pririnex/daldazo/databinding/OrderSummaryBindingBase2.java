package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OrderSummaryBindingBase2 extends ViewDataBinding {

    public final CustomButton actionButton;

    public final AppCompatTextView titleTextView;

    public final AppCompatImageView iconImageView;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public final ConstraintLayout rootLayout;

    public final CustomTextView firstCustomTextView;

    public final CustomTextView secondCustomTextView;

    public OrderSummaryBindingBase2(Object _bindingComponent, View _root, CustomButton actionButton,
            AppCompatTextView titleTextView, AppCompatImageView iconImageView,
            AppCompatTextView firstTextView, AppCompatTextView secondTextView,
            AppCompatTextView thirdTextView, ConstraintLayout rootLayout,
            CustomTextView firstCustomTextView, CustomTextView secondCustomTextView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.rootLayout = rootLayout;
        this.firstCustomTextView = firstCustomTextView;
        this.secondCustomTextView = secondCustomTextView;
    }
}
