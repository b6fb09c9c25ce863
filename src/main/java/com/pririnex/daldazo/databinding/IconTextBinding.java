package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.p;

public abstract class IconTextBinding extends p {
   public final AppCompatImageView endIcon;
   public final AppCompatImageView startIcon;
   public final TextView subtitleTextView;
   public final TextView titleTextView;
   public final TextView valueTextView;

   public IconTextBinding(Object bindingComponent, View root, TextView titleTextView, AppCompatImageView startIcon, AppCompatImageView endIcon, TextView subtitleTextView, TextView valueTextView) {
      super(0, root, bindingComponent);
      this.titleTextView = titleTextView;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.subtitleTextView = subtitleTextView;
      this.valueTextView = valueTextView;
   }
}
