/*
 * Stores an edit field and its helper text as public fields. The constructor takes the edit field
 * before the helper text and observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

  public final TextView helperText;
  public final AppCompatEditText inputEditText;

  public EditTextBaseBinding(Object bindingComponent, View root,
      AppCompatEditText inputEditText, TextView helperText) {
    super(bindingComponent, root, 0);
    this.inputEditText = inputEditText;
    this.helperText = helperText;
  }
}
