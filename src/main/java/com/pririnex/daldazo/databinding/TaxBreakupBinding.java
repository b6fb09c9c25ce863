/*
 * Abstract holder for one tax breakup row: a LinearLayout container, an icon, a title text and a
 * value text, stored as final fields, with zero observable local fields declared to
 * ViewDataBinding; subclasses bind them.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TaxBreakupBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout containerLayout;
  public final ImageView iconImage;
  public final TextView titleTextView;
  public final TextView valueTextView;

  public TaxBreakupBinding(Object bindingComponent, View root, LinearLayout containerLayout, ImageView iconImage,
      TextView titleTextView, TextView valueTextView) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }
}
