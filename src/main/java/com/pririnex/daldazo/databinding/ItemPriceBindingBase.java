package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class ItemPriceBindingBase extends p {

  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView itemNameView;

  public final TextView priceView;

  public ItemPriceBindingBase(Object _bindingComponent, View _root, TextView itemNameView,
      TextView priceView) {
    super(0, _root, _bindingComponent);
    this.itemNameView = itemNameView;
    this.priceView = priceView;
  }
}
