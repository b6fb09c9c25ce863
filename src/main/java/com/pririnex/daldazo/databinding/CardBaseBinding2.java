/*
 * Gives card bindings a ViewDataBinding base with no view fields and passes the local field count
 * straight through.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {

  public CardBaseBinding2(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
