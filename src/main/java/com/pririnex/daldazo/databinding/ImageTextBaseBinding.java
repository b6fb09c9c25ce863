package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class ImageTextBaseBinding extends p {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView nameText;

  public final ImageView arrowImage;

  public final ConstraintLayout actionLayout;

  public final TextView statusText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconImage, TextView nameText, ImageView arrowImage,
      ConstraintLayout actionLayout, TextView statusText) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
  }
}
