/*
 * Keeps the title, value and label text views and the details and buttons layouts of a summary
 * layout as final fields for subclasses. No observable local fields are declared.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SummaryBindingBase extends androidx.databinding.ViewDataBinding {
  public final LinearLayout buttonsLayout;

  public final TextView labelTextView;

  public final LinearLayout detailsLayout;

  public final TextView titleTextView;

  public final TextView valueTextView;

  /**
   * The parameter order differs from the field declaration order. Subclasses must pass the title,
   * details, buttons, value and label views in that order.
   */
  public SummaryBindingBase(Object _bindingComponent, View _root, TextView titleTextView,
      LinearLayout detailsLayout, LinearLayout buttonsLayout, TextView valueTextView,
      TextView labelTextView) {
    super(_bindingComponent, _root, 0);
    this.titleTextView = titleTextView;
    this.detailsLayout = detailsLayout;
    this.buttonsLayout = buttonsLayout;
    this.valueTextView = valueTextView;
    this.labelTextView = labelTextView;
  }
}
