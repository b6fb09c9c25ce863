/*
 * Holds the views of an order status row: a constraint layout container, a card, and a title and
 * subtitle text. The constructor only stores the given views, and the 0 it passes tells
 * ViewDataBinding that the row observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListOrderStatusViewBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final CardView cardView;

  public final TextView titleText;

  public final TextView subtitleText;

  public ListOrderStatusViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, CardView cardView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
