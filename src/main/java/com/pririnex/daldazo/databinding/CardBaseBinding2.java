package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {

  public CardBaseBinding2(int localFieldCount, View root, Object bindingComponent
      ) {
    super(localFieldCount, root, bindingComponent);
  }
}
