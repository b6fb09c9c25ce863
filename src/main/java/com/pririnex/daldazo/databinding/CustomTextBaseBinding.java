/*
 * Holds a single CustomTextView as a public field for subclasses to fill, and passes zero local
 * fields so nothing is observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class CustomTextBaseBinding extends ViewDataBinding {

  public final CustomTextView textView;

  public CustomTextBaseBinding(Object bindingComponent, View root, CustomTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
