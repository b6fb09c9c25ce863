/*
 * Exposes the five views of a country code input row: a flag label and a code label inside a
 * container, plus a material text input and its edit field. Subclasses look the views up and pass
 * them in. The base only stores them and tracks no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CountryCodeBaseBinding extends ViewDataBinding {

  public final AppCompatTextView countryCodeTextView;
  public final ConstraintLayout countryCodeView;
  public final TextView flagTextView;
  public final TextInputEditText textInputEditText;
  public final TextInputLayout textInputLayout;

  public CountryCodeBaseBinding(Object bindingComponent, View root,
      AppCompatTextView countryCodeTextView, ConstraintLayout countryCodeView, TextView flagTextView,
      TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
    // Zero local fields, so no observable is ever registered.
    super(bindingComponent, root, 0);
    this.countryCodeTextView = countryCodeTextView;
    this.countryCodeView = countryCodeView;
    this.flagTextView = flagTextView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }
}
