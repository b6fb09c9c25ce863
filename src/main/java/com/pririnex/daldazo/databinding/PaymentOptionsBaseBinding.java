/*
 * Keeps the payment options RecyclerView as a public field set by subclasses, and passes zero
 * local fields so the binding observes nothing.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentOptionsBaseBinding extends ViewDataBinding {

  public final RecyclerView paymentOptionsList;

  public PaymentOptionsBaseBinding(Object bindingComponent, View root,
      RecyclerView paymentOptionsList) {
    super(bindingComponent, root, 0);
    this.paymentOptionsList = paymentOptionsList;
  }
}
