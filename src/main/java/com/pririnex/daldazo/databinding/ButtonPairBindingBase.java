/*
 * Holds a layout's two buttons, a primary CustomButton and a secondary AppCompatButton, plus a
 * title text and a message text, set once by a subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ButtonPairBindingBase extends androidx.databinding.ViewDataBinding {

  public final CustomButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final TextView titleTextView;

  public final TextView messageTextView;

  public ButtonPairBindingBase(Object _bindingComponent, View _root,
      CustomButton primaryButton, AppCompatButton secondaryButton, TextView titleTextView,
      TextView messageTextView) {
    // 0 local fields, so the base observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }
}
