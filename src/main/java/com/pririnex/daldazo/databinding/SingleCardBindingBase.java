package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class SingleCardBindingBase extends androidx.databinding.p {
  public final CardView cardView;

  public SingleCardBindingBase(Object _bindingComponent, View _root, CardView cardView) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
  }
}
