/*
 * Abstract base binding that keeps two views of a layout in the plain View fields layoutView and
 * labelView. Its five constructors take the pair in different concrete types and orders, so
 * subclasses for different layouts share the same fields. Each passes 0 as the observable field
 * count to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
  public ItemBaseBinding(Object object, View root, LinearLayout layoutView, TextView labelView) {
    super(object, root, 0);
    this.layoutView = layoutView;
    this.labelView = labelView;
  }

  public ItemBaseBinding(Object object, View root, TextView labelView, RecyclerView layoutView) {
    super(object, root, 0);
    this.labelView = labelView;
    this.layoutView = layoutView;
  }

  public ItemBaseBinding(Object object, View root, ImageView layoutView, TextView labelView) {
    super(object, root, 0);
    this.layoutView = layoutView;
    this.labelView = labelView;
  }

  public ItemBaseBinding(Object object, View root, ConstraintLayout labelView, CardView layoutView) {
    super(object, root, 0);
    this.labelView = labelView;
    this.layoutView = layoutView;
  }

  public ItemBaseBinding(Object object, View root, TextView labelView, ConstraintLayout layoutView) {
    super(object, root, 0);
    this.labelView = labelView;
    this.layoutView = layoutView;
  }

  /**
   * Set once by whichever constructor runs; it is typed as View, so callers must cast it to use
   * the concrete widget.
   */
  public final View layoutView;

  public final View labelView;
}
