/*
 * Keeps final references to a form layout's input fields, scroll container, progress layout and
 * buttons. Every reference comes from the subclass through the constructor, with no lookup here,
 * so a null argument stays null for the binding's lifetime.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.views.CustomProgressLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    public final EditText emailEditText;
    public final EditText passwordEditText;
    public final CustomProgressLayout progressLayout;
    public final AutoCompleteTextView addressAutoCompleteTextView;
    public final EditText noteEditText;
    public final ScrollView formScrollView;
    public final CustomButton submitButton;
    public final CustomButton cancelButton;

    public FormBindingBase(Object bindingComponent, View targetView, EditText emailEditText,
                           EditText passwordEditText,
                           CustomProgressLayout progressLayout,
                           AutoCompleteTextView addressTextView,
                           EditText noteEditText,
                           ScrollView formScrollView,
                           CustomButton submitButton,
                           CustomButton cancelButton) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(bindingComponent, targetView, 0);
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.progressLayout = progressLayout;
        // The addressTextView parameter is stored under the field name
        // addressAutoCompleteTextView, so it must be an AutoCompleteTextView.
        this.addressAutoCompleteTextView = addressTextView;
        this.noteEditText = noteEditText;
        this.formScrollView = formScrollView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

}
