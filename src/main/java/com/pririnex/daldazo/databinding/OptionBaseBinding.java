package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class OptionBaseBinding extends p {

  public final TextView optionLabel;
  public final TextView optionValue;

  public OptionBaseBinding(Object bindingComponent, View root, TextView optionLabel,
      TextView optionValue) {
    super(0, root, bindingComponent);
    this.optionLabel = optionLabel;
    this.optionValue = optionValue;
  }
}
