/*
 * Abstract holder for an icon image, a title text, a value text and a custom action button, each
 * stored as a final field for subclasses. LOCAL_FIELD_COUNT is 0, matching the zero observable
 * fields passed to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class IconTitleButtonBinding extends androidx.databinding.ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView iconImage;
  public final TextView titleTextView;
  public final CustomButton actionButton;
  public final TextView valueTextView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public IconTitleButtonBinding(Object bindingComponent, View root, ImageView iconImage, TextView titleTextView,
      CustomButton actionButton, TextView valueTextView) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.titleTextView = titleTextView;
    this.actionButton = actionButton;
    this.valueTextView = valueTextView;
  }
}
