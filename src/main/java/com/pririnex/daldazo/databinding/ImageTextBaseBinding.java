/*
 * Abstract data binding base that holds six views of an image-and-text row: an icon, a name, an
 * arrow, an action area and status text. A subclass fills them in, and the class has no variables
 * or binding logic of its own.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView nameText;

  public final ImageView arrowImage;

  public final ConstraintLayout actionLayout;

  public final TextView statusText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconImage, TextView nameText, ImageView arrowImage,
      ConstraintLayout actionLayout, TextView statusText) {
    // Passing 0 means no observable local fields are tracked, and each view field is set once from
    // its parameter.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
  }
}
