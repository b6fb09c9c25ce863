package com.pririnex.daldazo.databinding;

import android.view.View;

public abstract class DividerBaseBinding extends androidx.databinding.ViewDataBinding {
   public DividerBaseBinding(int localFieldCount, View root, Object component) {
      super(localFieldCount, root, component);
   }
}
