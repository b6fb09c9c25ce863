package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class CustomTextBaseBinding extends p {

  public final CustomTextView textView;

  public CustomTextBaseBinding(Object bindingComponent, View root, CustomTextView textView) {
    super(0, root, bindingComponent);
    this.textView = textView;
  }
}
