package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class LabelPairBinding extends p {
   public final TextView labelView;
   public final TextView valueView;

   public LabelPairBinding(Object bindingComponent, View root, TextView labelView, TextView valueView) {
      super(0, root, bindingComponent);
      this.labelView = labelView;
      this.valueView = valueView;
   }
}
