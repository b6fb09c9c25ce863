package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentOptionsBaseBinding extends p {

  public final RecyclerView paymentOptionsList;

  public PaymentOptionsBaseBinding(Object bindingComponent, View root,
      RecyclerView paymentOptionsList) {
    super(0, root, bindingComponent);
    this.paymentOptionsList = paymentOptionsList;
  }
}
