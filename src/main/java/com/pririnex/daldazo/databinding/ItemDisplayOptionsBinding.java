package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDisplayOptionsBinding extends ViewDataBinding {

  public final TextView optionLabel;
  public final TextView optionValue;

  public ItemDisplayOptionsBinding(Object bindingComponent, View root, TextView optionLabel,
      TextView optionValue) {
    super(bindingComponent, root, 0);
    this.optionLabel = optionLabel;
    this.optionValue = optionValue;
  }
}
