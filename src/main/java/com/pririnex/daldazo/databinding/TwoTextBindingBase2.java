/*
 * Keeps two text views for subclasses, stored in the order they are passed, and registers no
 * observable local fields with ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase2 extends androidx.databinding.ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  public TwoTextBindingBase2(Object _bindingComponent, View _root, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
