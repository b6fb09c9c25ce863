package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

public abstract class CardBaseBinding2 extends p {

  public CardBaseBinding2(int localFieldCount, View root, Object bindingComponent
      ) {
    super(localFieldCount, root, bindingComponent);
  }
}
