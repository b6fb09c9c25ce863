/*
 * Holds the views of a selection row: title and subtitle text, an action text, and start and end
 * icons. Subclasses pass them in a fixed order, with action text first and title last. The base
 * observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionBaseBinding extends ViewDataBinding {

  public final TextView actionText;
  public final AppCompatImageView endIcon;
  public final AppCompatImageView startIcon;
  public final TextView subtitleText;
  public final TextView titleText;

  public SelectionBaseBinding(Object bindingComponent, View root, TextView actionText,
      AppCompatImageView endIcon, AppCompatImageView startIcon, TextView subtitleText,
      TextView titleText) {
    super(bindingComponent, root, 0);
    this.actionText = actionText;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
