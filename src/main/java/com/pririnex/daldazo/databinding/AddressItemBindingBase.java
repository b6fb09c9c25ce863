/*
 * Keeps the five views of an address row as final fields, so subclasses and callers reach them
 * without lookups.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class AddressItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView addressTextView;

  public final ConstraintLayout actionsLayout;

  public final CustomTextView deleteButton;

  public final CustomTextView editButton;

  public final RadioButton addressTypeRadioButton;

  public AddressItemBindingBase(Object _bindingComponent, View _root, TextView addressTextView,
      RadioButton addressTypeRadioButton, ConstraintLayout actionsLayout,
      CustomTextView editButton, CustomTextView deleteButton) {
    // The third argument is the count of local observable fields. Zero means ViewDataBinding sets
    // up no field listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.addressTextView = addressTextView;
    this.addressTypeRadioButton = addressTypeRadioButton;
    this.actionsLayout = actionsLayout;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }
}
