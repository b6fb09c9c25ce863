/*
 * Holds the views of a card layout for a subclass to fill: an action button, a material button, a
 * progress bar, an image and two texts. Every view but orderServedView arrives as a constructor
 * argument; that one is looked up under the root instead.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.compass.foodbook.R;

public abstract class ButtonCardBindingBase extends androidx.databinding.ViewDataBinding {

  public final CustomButton actionButton;

  public final CardView cardView;

  public final TextView titleTextView;

  public final CustomMaterialButton materialButton;

  public final ConstraintLayout containerLayout;

  public final ProgressBar progressBar;

  public final ImageView imageView;

  public final TextView messageTextView;
  public final ConstraintLayout orderServedView;

  public ButtonCardBindingBase(Object _bindingComponent, View _root, CustomButton actionButton,
      CardView cardView, TextView titleTextView, CustomMaterialButton materialButton,
      ConstraintLayout containerLayout, ProgressBar progressBar, ImageView root,
      TextView messageTextView) {
    // 0 local fields, so nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.materialButton = materialButton;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    // imageView comes from the parameter named root, which is the ImageView, not from _root.
    this.imageView = root;
    this.messageTextView = messageTextView;
    // findViewById searches _root and its descendants and returns null when no view has this id,
    // so users of orderServedView must allow for null.
    this.orderServedView = _root.findViewById(R.id.orderServedView);
  }
}
