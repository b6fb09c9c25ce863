/*
 * Holds the views of a summary card layout for subclasses to bind. Nine views are passed in and
 * stored as given, and eight more, such as statusTV and viewDetailsTV, are found by id under the
 * root during construction. It defines no flags, variables or bind step.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.TextView;
import com.pririnex.compass.foodbook.R;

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
    /**
     * Fields from here down are looked up rather than passed in, and each is null when its id is
     * absent under the root.
     */
    public final AppCompatTextView burnPointsTV;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView descriptionTV;
    public final AppCompatImageView logoSubscriptionIV;
    public final AppCompatTextView statusTV;
    public final TextView termsAndConditionsTV;
    /**
     * Filled by its own lookup, separately from titleTextView, which is passed in; the two fields
     * can refer to different views.
     */
    public final TextView titleTV;
    public final TextView viewDetailsTV;

    public OrderSummaryBindingBase2(Object _bindingComponent, View _root, CustomButton actionButton,
            AppCompatTextView titleTextView, AppCompatImageView iconImageView,
            AppCompatTextView firstTextView, AppCompatTextView secondTextView,
            AppCompatTextView thirdTextView, ConstraintLayout rootLayout,
            CustomTextView firstCustomTextView, CustomTextView secondCustomTextView) {
        // Zero observed local fields, so this layout gets no field-change callbacks.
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
        // If a found view's type does not match its field, for example a plain TextView under
        // burnPointsTV, the cast throws ClassCastException here at construction.
        this.burnPointsTV = _root.findViewById(R.id.burnPointsTV);
        this.contentLayout = _root.findViewById(R.id.contentLayout);
        this.descriptionTV = _root.findViewById(R.id.descriptionTV);
        this.logoSubscriptionIV = _root.findViewById(R.id.logoSubscriptionIV);
        this.statusTV = _root.findViewById(R.id.statusTV);
        this.termsAndConditionsTV = _root.findViewById(R.id.termsAndConditionsTV);
        this.titleTV = _root.findViewById(R.id.titleTV);
        this.viewDetailsTV = _root.findViewById(R.id.viewDetailsTV);
    }
}
