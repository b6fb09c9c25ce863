/*
 * Keeps no view references and passes the caller's local field count straight through to
 * ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

public abstract class DividerBaseBinding extends androidx.databinding.ViewDataBinding {
   public DividerBaseBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }
}
