package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.p;

public abstract class EditTextBaseBinding extends p {

  public final TextView helperText;
  public final AppCompatEditText inputEditText;

  public EditTextBaseBinding(Object bindingComponent, View root,
      AppCompatEditText inputEditText, TextView helperText) {
    super(0, root, bindingComponent);
    this.inputEditText = inputEditText;
    this.helperText = helperText;
  }
}
