package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class TitleLayoutBinding extends p {
   public final TextView subtitleView;
   public final TextView titleView;
   public final ConstraintLayout rootLayout;

   public TitleLayoutBinding(View root, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.subtitleView = subtitleView;
   }
}
