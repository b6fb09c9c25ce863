/*
 * Abstract binding base that keeps a label TextView and a value TextView given by a subclass; the
 * 0 passed to ViewDataBinding means no local fields are observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
   public final TextView labelView;
   public final TextView valueView;

   public LabelPairBinding(Object bindingComponent, View root, TextView labelView, TextView valueView) {
      super(bindingComponent, root, 0);
      this.labelView = labelView;
      this.valueView = valueView;
   }
}
