/*
 * Abstract binding base holding a title TextView, a subtitle TextView and a ConstraintLayout from
 * the subclass; the constructor takes the root first and the binding component last, reordering
 * them for ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {
   public final TextView subtitleView;
   public final TextView titleView;
   public final ConstraintLayout rootLayout;

   public TitleLayoutBinding(View root, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.subtitleView = subtitleView;
   }
}
