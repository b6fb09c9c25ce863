package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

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
    }
}
