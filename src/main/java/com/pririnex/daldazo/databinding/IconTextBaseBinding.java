/*
 * Holds three view references, an icon image and two text views, set once by the constructor with
 * a local field count of 0, so no data object is observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconTextBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView iconImageView;
   public final AppCompatTextView firstTextView;
   public final AppCompatTextView secondTextView;

   public IconTextBaseBinding(Object component, View root, AppCompatImageView iconImageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
      super(component, root, 0);
      this.iconImageView = iconImageView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }
}
