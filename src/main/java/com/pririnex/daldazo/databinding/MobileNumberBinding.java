/*
 * Holds the views of a phone-number entry form: a country code card with its flag and code texts,
 * a number field, a generic field, a user-category text and the layout that groups identification
 * inputs. A subclass passes all of them in, and they are kept in final fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MobileNumberBinding extends ViewDataBinding {
    public final View bottomMarginView;
    public final CardView countryCodeCard;
    public final TextView countryCodeText;
    public final TextView flagText;
    public final EditText genericEdit;
    public final LinearLayout identifyYourSelfLayout;
    public final EditText mobileNumberEdit;
    public final ConstraintLayout mobileLayout;
    public final TextView userCategoryText;

    /**
     * The parameters are not in field order, so countryCodeText comes before countryCodeCard; a
     * subclass must pass views in this constructor's order, not in the order of the fields.
     */
    public MobileNumberBinding(Object _bindingComponent, View _root, View _bottomMarginView, TextView _countryCodeText, CardView _countryCodeCard, TextView _flagText, EditText _genericEdit, LinearLayout _identifyYourSelfLayout, EditText _mobileNumberEdit, ConstraintLayout _mobileLayout, TextView _userCategoryText) {
        super(_bindingComponent, _root, 0);
        this.bottomMarginView = _bottomMarginView;
        this.countryCodeText = _countryCodeText;
        this.countryCodeCard = _countryCodeCard;
        this.flagText = _flagText;
        this.genericEdit = _genericEdit;
        this.identifyYourSelfLayout = _identifyYourSelfLayout;
        this.mobileNumberEdit = _mobileNumberEdit;
        this.mobileLayout = _mobileLayout;
        this.userCategoryText = _userCategoryText;
    }
}
