/*
 * Holds references to the views of a content layout without binding any data. Ten views arrive as
 * constructor arguments. Ten more are looked up by id under the root, so that group depends on
 * which ids the inflated layout actually contains. Subclasses and callers read these final fields
 * directly.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.TextView;
import com.pririnex.compass.foodbook.R;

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
    public final CustomButton actionButton;
    public final AppCompatTextView burnPointsTV;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionTV;
    public final TextView expiryTV;
    public final TextView labelTV;
    public final AppCompatTextView statusTV;
    public final TextView termsAndConditionsTV;
    public final TextView titleTV;
    public final CustomTextView viewDetailsTV;

    public ContentBaseBinding(Object bindingComponent
            , View root, CustomButton closeButton, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView
            , AppCompatTextView amountTextView, AppCompatTextView dateTextView, AppCompatTextView statusTextView
            , ConstraintLayout rootLayout, AppCompatTextView footerTextView, CustomTextView primaryTextView
            , CustomTextView secondaryTextView) {
        // The 0 reserves no observable-field slots for change tracking.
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
        // findViewById returns null when the id is absent from the layout, so any of these ten
        // fields can be null for a layout that lacks that view; check before use. They are
        // resolved once here, after the superclass constructor has stored the root.
        this.actionButton = root.findViewById(R.id.actionButton);
        this.burnPointsTV = root.findViewById(R.id.burnPointsTV);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.descriptionTV = root.findViewById(R.id.descriptionTV);
        this.expiryTV = root.findViewById(R.id.expiryTV);
        this.labelTV = root.findViewById(R.id.labelTV);
        this.statusTV = root.findViewById(R.id.statusTV);
        this.termsAndConditionsTV = root.findViewById(R.id.termsAndConditionsTV);
        this.titleTV = root.findViewById(R.id.titleTV);
        this.viewDetailsTV = root.findViewById(R.id.viewDetailsTV);
    }
}
