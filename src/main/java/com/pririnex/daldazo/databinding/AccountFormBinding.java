/*
 * Holds fourteen view references for an account form and returns the outer FrameLayout from
 * getRoot. It implements ViewBinding directly instead of extending ViewDataBinding, so it has no
 * dirty flags, variables or rebinding, and every reference is fixed at construction. Two accessors
 * return two of the edit texts typed as TextView.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class AccountFormBinding implements ViewBinding {
    public final AppCompatEditText confirmEmailEditText;
    public final AppCompatEditText emailEditText;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatEditText firstNameEditText;
    public final Group formGroup;
    public final AppCompatEditText lastNameEditText;
    public final AppCompatEditText passwordEditText;
    public final AppCompatEditText phoneEditText;
    public final ProgressBar progressBar;
    public final CheckBox rememberMeCheckBox;
    public final FrameLayout rootLayout;
    public final CustomButton submitButton;
    public final CustomTextView titleTextView;
    public final Toolbar toolbar;

    /**
     * Arguments are assigned by position, not in field order. The first AppCompatEditText becomes
     * emailEditText, the second passwordEditText, the third phoneEditText, the fourth
     * firstNameEditText, the fifth lastNameEditText and the sixth confirmEmailEditText, so a
     * caller that swaps two of them silently swaps the fields.
     */
    public AccountFormBinding(FrameLayout frameLayout, AppCompatEditText appCompatEditText, CheckBox checkBox, AppCompatEditText appCompatEditText2, FragmentContainerView fragmentContainerView, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, CustomTextView customTextView, Group group, AppCompatEditText appCompatEditText5, ProgressBar progressBar2, AppCompatEditText appCompatEditText6, CustomButton customButton, Toolbar toolbar2) {
        this.rootLayout = frameLayout;
        this.emailEditText = appCompatEditText;
        this.rememberMeCheckBox = checkBox;
        this.passwordEditText = appCompatEditText2;
        this.fragmentContainer = fragmentContainerView;
        this.phoneEditText = appCompatEditText3;
        this.firstNameEditText = appCompatEditText4;
        this.titleTextView = customTextView;
        this.formGroup = group;
        this.lastNameEditText = appCompatEditText5;
        this.progressBar = progressBar2;
        this.confirmEmailEditText = appCompatEditText6;
        this.submitButton = customButton;
        this.toolbar = toolbar2;
    }

    /**
     * Returns the FrameLayout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    // The address and postal code fields under the names the map coroutines use
    public final TextView getAddressText() {
        // Returns emailEditText widened to TextView, which compiles because AppCompatEditText is
        // an EditText and so a TextView; text set through this accessor lands in the email field.
        return this.emailEditText;
    }

    /**
     * Returns lastNameEditText as a TextView, so anything read or written through this accessor
     * uses the last-name field.
     */
    public final TextView getPincodeText() {
        return this.lastNameEditText;
    }
}
