package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckOutOrderViewBinding extends ViewDataBinding {

  public final TextView counterText;
  public final View divider;
  public final TextView orderId;
  public final TextView orderText;

  public CheckOutOrderViewBinding(Object bindingComponent, View root, TextView counterText, View divider,
      TextView orderId, TextView orderText) {
    super(bindingComponent, root, 0);
    this.counterText = counterText;
    this.divider = divider;
    this.orderId = orderId;
    this.orderText = orderText;
  }
}
