/*
 * Keeps the single CardView of a card layout for subclasses and registers no observable local
 * fields with ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class SingleCardBindingBase extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;

  public SingleCardBindingBase(Object _bindingComponent, View _root, CardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
