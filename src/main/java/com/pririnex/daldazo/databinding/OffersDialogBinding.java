/*
 * Abstract binding for the offers dialog that holds its header and description text views, the OK
 * button and the terms-and-conditions text view. The constructor stores them as given and observes
 * no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OffersDialogBinding extends androidx.databinding.ViewDataBinding {
    public final TextView offersDescriptionTextView;
    public final TextView offersHeaderTextView;
    public final CustomButton okButton;
    public final CustomTextView termsAndConditionsTextView;

    public OffersDialogBinding(Object _internalObjectLock, View _root, TextView offersDescriptionTextView,
                               TextView offersHeaderTextView, CustomButton okButton, CustomTextView termsAndConditionsTextView) {
        super(_internalObjectLock, _root, 0);
        this.offersDescriptionTextView = offersDescriptionTextView;
        this.offersHeaderTextView = offersHeaderTextView;
        this.okButton = okButton;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }
}
