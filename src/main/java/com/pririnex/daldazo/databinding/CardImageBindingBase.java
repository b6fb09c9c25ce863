/*
 * Holds a card layout's CardView, image and text, assigned once by a subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class CardImageBindingBase extends androidx.databinding.ViewDataBinding {

  public final CardView cardView;

  public final AppCompatImageView imageView;

  public final TextView textView;

  public CardImageBindingBase(Object _bindingComponent, View _root, CardView cardView,
      AppCompatImageView root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    // imageView comes from the parameter named root, which is the image, not from _root.
    this.imageView = root;
    this.textView = textView;
  }
}
