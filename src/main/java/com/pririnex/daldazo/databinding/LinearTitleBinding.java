/*
 * Abstract holder for a LinearLayout container and a title text, kept as final fields; it declares
 * no observable local fields and leaves binding to subclasses.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearTitleBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout containerLayout;
  public final TextView titleTextView;

  public LinearTitleBinding(Object bindingComponent, View root, LinearLayout containerLayout, TextView titleTextView) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
  }
}
