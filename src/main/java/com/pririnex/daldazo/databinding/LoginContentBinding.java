/*
 * Holds typed references to the login screen's views for a subclass that resolves them, plus two
 * references set up here. Most fields are assigned straight from constructor arguments.
 * loginMainLayout is looked up by id on the root, and oldLoginLayout is a second reference to the
 * same nested binding as loginSheet. The base is built with a local field count of 1, matching the
 * single localFieldId 0 that LoginBinding.onFieldChange accepts.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class LoginContentBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView countryCodeTextView;
    public final CardView countryCodeView;
    public final TextView flagTextView;
    public final TextView helpButton;
    public final TextView logInMessage;
    public final EditText loginEmailEditText;
    /**
     * Host of the included bottom sheet; LoginBinding clears its tag during construction.
     */
    public final ConstraintLayout loginLayout;
    public final AppCompatImageView logoImageView;
    public final AppCompatEditText mobileNumberEditText;
    public final LinearLayout mobileView;
    /**
     * Binding of the included bottom sheet layout; LoginBinding forwards invalidation, pending
     * checks and execution to it.
     */
    public final LoginSheetBinding loginSheet;
    public final TextView socialLoginMessage;
    /**
     * Filled from the view with id orViw in LoginBinding.
     */
    public final ConstraintLayout orView;
    public final ConstraintLayout progressCircle;
    public final CustomButton sendOTPButton;
    public final CustomTextView signUpButton;
    /**
     * A ConstraintLayout Group, so setting its visibility affects every view it references.
     */
    public final Group signUpLayout;
    public final RecyclerView socialOrSSORecyclerView;
    public final ConstraintLayout supportLayout;
    public final TextView welcomeMessageTextView;
    public final ConstraintLayout loginMainLayout;
    /**
     * Same object as loginSheet, typed as CartSummaryBinding2; the assignment compiles only
     * because LoginSheetBinding is assignable to that type.
     */
    public final CartSummaryBinding2 oldLoginLayout;

    public LoginContentBinding(final Object bindingComponent, final View view, final AppCompatTextView countryCodeTextView, final CardView countryCodeView, final TextView flagTextView, final TextView helpButton, final TextView logInMessage, final EditText loginEmailEditText, final ConstraintLayout loginLayout, final AppCompatImageView logoImageView, final AppCompatEditText mobileNumberEditText, final LinearLayout mobileView, final LoginSheetBinding loginSheet, final ConstraintLayout orView, final ConstraintLayout progressCircle, final CustomButton sendOTPButton, final CustomTextView signUpButton, final Group signUpLayout, final TextView socialLoginMessage, final RecyclerView socialOrSSORecyclerView, final ConstraintLayout supportLayout, final TextView welcomeMessageTextView) {
        super(bindingComponent, view, 1);
        this.countryCodeTextView = countryCodeTextView;
        this.countryCodeView = countryCodeView;
        this.flagTextView = flagTextView;
        this.helpButton = helpButton;
        this.logInMessage = logInMessage;
        this.loginEmailEditText = loginEmailEditText;
        this.loginLayout = loginLayout;
        this.logoImageView = logoImageView;
        this.mobileNumberEditText = mobileNumberEditText;
        this.mobileView = mobileView;
        this.loginSheet = loginSheet;
        this.socialLoginMessage = socialLoginMessage;
        this.orView = orView;
        this.progressCircle = progressCircle;
        this.sendOTPButton = sendOTPButton;
        this.signUpButton = signUpButton;
        this.signUpLayout = signUpLayout;
        this.socialOrSSORecyclerView = socialOrSSORecyclerView;
        this.supportLayout = supportLayout;
        this.welcomeMessageTextView = welcomeMessageTextView;
        // Not among the mapped slots; findViewById searches the root and its descendants and
        // yields null when no view has this id, so callers must allow for null.
        this.loginMainLayout = view.findViewById(R.id.loginMainLayout);
        // Reads the field assigned above, so this line must stay after the loginSheet assignment.
        this.oldLoginLayout = this.loginSheet;
    }
}
