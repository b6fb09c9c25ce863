/*
 * Abstract binding that keeps a row's title, subtitle and value text and its start and end icons
 * as final fields, each taken from the constructor, with no observable fields reserved.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
   public final AppCompatImageView endIcon;
   public final AppCompatImageView startIcon;
   public final TextView subtitleTextView;
   public final TextView titleTextView;
   public final TextView valueTextView;

   /**
    * Argument order is title, start icon, end icon, subtitle, value; the two icons and the three
    * text views share types, so a swap compiles silently.
    */
   public IconTextBinding(Object bindingComponent, View root, TextView titleTextView, AppCompatImageView startIcon, AppCompatImageView endIcon, TextView subtitleTextView, TextView valueTextView) {
      super(bindingComponent, root, 0);
      this.titleTextView = titleTextView;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.subtitleTextView = subtitleTextView;
      this.valueTextView = valueTextView;
   }
}
