/*
 * Holds the views of a layout built from LinearLayouts, a divider and several text views (title,
 * value, label, detail, footer), assigned once by a subclass through the constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class LinearLayoutBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Passed in separately from _root; nothing here requires the two to be the same view.
   */
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  public final View divider;

  public final TextView titleTextView;

  public final CustomTextView valueTextView;

  public final AppCompatTextView labelTextView;

  public final AppCompatTextView detailTextView;

  public final TextView footerTextView;

  public final LinearLayout containerLayout;

  public LinearLayoutBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout,
      View divider, TextView titleTextView, CustomTextView valueTextView,
      AppCompatTextView labelTextView, AppCompatTextView detailTextView, TextView footerTextView,
      LinearLayout containerLayout) {
    // 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.labelTextView = labelTextView;
    this.detailTextView = detailTextView;
    this.footerTextView = footerTextView;
    this.containerLayout = containerLayout;
  }
}
