/*
 * Holds one Toolbar reference given by the caller and observes no data objects.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
   public final Toolbar toolbar;

   public ToolbarBaseBinding(Object component, View root, Toolbar toolbar) {
      super(component, root, 0);
      this.toolbar = toolbar;
   }
}
