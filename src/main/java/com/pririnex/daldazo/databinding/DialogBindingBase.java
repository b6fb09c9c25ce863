/*
 * Holds a dialog layout's title and message texts and its positive and negative CustomButtons as
 * final fields, filled once by DialogBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class DialogBindingBase extends androidx.databinding.ViewDataBinding {

  public final android.widget.TextView messageTextView;

  public final CustomButton negativeButton;

  public final CustomButton positiveButton;

  public final android.widget.TextView titleTextView;

  /**
   * The parameters run message, negative, positive, title; DialogBinding must pass its slots in
   * this order.
   */
  public DialogBindingBase(Object _bindingComponent, View _root, TextView messageTextView,
      CustomButton negativeButton, CustomButton positiveButton, TextView titleTextView) {
    // 0 local fields, so the dialog observes nothing.
    super(_bindingComponent, _root, 0);
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }
}
