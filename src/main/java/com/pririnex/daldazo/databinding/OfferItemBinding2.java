/*
 * Abstract data binding base for an offer item that holds two groups of offer views. Ten are
 * passed in by the caller, and ten are found by id under the root in the constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.Button;
import com.pririnex.compass.foodbook.R;

public abstract class OfferItemBinding2 extends ViewDataBinding {

    public final CustomButton applyButton;
    public final TextView appliedText;
    public final TextView campaignLabel;
    public final TextView expiryText;
    public final ConstraintLayout layoutContainer;
    public final TextView notApplicableText;
    public final CustomTextView offerDescriptionText;
    public final TextView offerName;
    public final TextView termsText;
    public final CustomTextView viewDetailsText;
    /**
     * The fields from here on are filled by findViewById rather than by constructor arguments, so
     * they may be null, while the earlier ones come from the caller.
     */
    public final Button actionButton;
    public final View appliedView;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionTV;
    public final TextView expiryTV;
    public final TextView labelTV;
    public final TextView termsAndConditionsTV;
    public final TextView titleTV;
    public final TextView unavailableTV;
    public final CustomTextView viewDetailsTV;

    /**
     * The last two parameters are assigned in that order to viewDetailsText and then
     * offerDescriptionText, so callers must pass the details view before the description view.
     */
    public OfferItemBinding2(Object _bindingComponent, View _root, TextView offerName, CustomButton applyButton, TextView expiryText, TextView campaignLabel, ConstraintLayout layoutContainer, TextView termsText, TextView appliedText, TextView notApplicableText, CustomTextView customTextView, CustomTextView customTextView2) {
        super(_bindingComponent, _root, 0);
        this.offerName = offerName;
        this.applyButton = applyButton;
        this.expiryText = expiryText;
        this.campaignLabel = campaignLabel;
        this.layoutContainer = layoutContainer;
        this.termsText = termsText;
        this.appliedText = appliedText;
        this.notApplicableText = notApplicableText;
        this.viewDetailsText = customTextView;
        this.offerDescriptionText = customTextView2;
        // Each lookup returns null when the root holds no view with that id. The generic result is
        // cast to the field's type, so a view of a different type under that id throws
        // ClassCastException at construction.
        this.actionButton = _root.findViewById(R.id.actionButton);
        this.appliedView = _root.findViewById(R.id.appliedView);
        this.contentLayout = _root.findViewById(R.id.contentLayout);
        this.descriptionTV = _root.findViewById(R.id.descriptionTV);
        this.expiryTV = _root.findViewById(R.id.expiryTV);
        this.labelTV = _root.findViewById(R.id.labelTV);
        this.termsAndConditionsTV = _root.findViewById(R.id.termsAndConditionsTV);
        this.titleTV = _root.findViewById(R.id.titleTV);
        this.unavailableTV = _root.findViewById(R.id.unavailableTV);
        this.viewDetailsTV = _root.findViewById(R.id.viewDetailsTV);
    }
}
