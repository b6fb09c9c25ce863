package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OptionItemBindingBase extends androidx.databinding.ViewDataBinding {

    public OptionsItem option;
    public final AppCompatAutoCompleteTextView autoText;
    public final TextView flagText;
    public final AppCompatTextView infoText;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout primaryLayout;
    public final TextView countryCodeText;
    public final TextView errorLabel;
    public final EditText freeText;
    public final CustomTextView choiceText;
    public final TextView countryCodeView;
    public final ImageView mandatoryImage;
    public final ConstraintLayout secondaryLayout;
    public final LinearLayout choiceLayout;
    public final CheckBox saveMobileCheckBox;
    public final CustomTextView webpageText;

    public OptionItemBindingBase(Object bindingComponent, View root
        , AppCompatAutoCompleteTextView autoText
        , TextView flagText
        , AppCompatTextView infoText
        , ConstraintLayout errorLayout
        , ConstraintLayout primaryLayout
        , TextView countryCodeText
        , TextView errorLabel
        , EditText freeText
        , CustomTextView choiceText
        , TextView countryCodeView
        , ImageView mandatoryImage
        , ConstraintLayout secondaryLayout
        , LinearLayout choiceLayout
        , CheckBox saveMobileCheckBox
        , CustomTextView webpageText) {
        super(bindingComponent, root, 0);
        this.autoText = autoText;
        this.flagText = flagText;
        this.infoText = infoText;
        this.errorLayout = errorLayout;
        this.primaryLayout = primaryLayout;
        this.countryCodeText = countryCodeText;
        this.errorLabel = errorLabel;
        this.freeText = freeText;
        this.choiceText = choiceText;
        this.countryCodeView = countryCodeView;
        this.mandatoryImage = mandatoryImage;
        this.secondaryLayout = secondaryLayout;
        this.choiceLayout = choiceLayout;
        this.saveMobileCheckBox = saveMobileCheckBox;
        this.webpageText = webpageText;
    }

}
