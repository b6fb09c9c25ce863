package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootLayoutBaseBinding extends androidx.databinding.p {
   public final ConstraintLayout rootLayout;

   public RootLayoutBaseBinding(Object component, View root, ConstraintLayout rootLayout) {
      super(0, root, component);
      this.rootLayout = rootLayout;
   }
}
