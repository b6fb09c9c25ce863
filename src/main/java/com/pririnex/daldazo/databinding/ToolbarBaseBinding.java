package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.p {
   public final Toolbar toolbar;

   public ToolbarBaseBinding(Object component, View root, Toolbar toolbar) {
      super(0, root, component);
      this.toolbar = toolbar;
   }
}
