/*
 * Holds one ConstraintLayout reference given by the caller and passes a local field count of 0, so
 * nothing is observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootLayoutBaseBinding extends androidx.databinding.ViewDataBinding {
   public final ConstraintLayout rootLayout;

   public RootLayoutBaseBinding(Object component, View root, ConstraintLayout rootLayout) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
   }
}
