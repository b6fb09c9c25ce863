package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class CartOrderItemBinding extends ViewDataBinding {
  public CartOrderItem mCartOrderItem;

  public final CustomTextView itemNameText;

  public final RecyclerView optionsRecycler;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView totalText;

  public final ConstraintLayout containerLayout;

  public final com.stripe.android.databinding.d_2 includedBinding;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView itemImage;

  public final ConstraintLayout headerLayout;

  public final TextView subtitleText;

  public final TextView labelText;

  public final LinearLayout detailsLayout;

  public final TextView descriptionText;

  public final TextView infoText;

  public final LinearLayout priceLayout;

  public final LinearLayout quantityLayout;

  public final TextView noteText;

  public final TextView statusText;

  public final CustomTextView actionText;

  public final CustomTextView secondaryActionText;

  public final TextView extraText;

  public final ImageView iconImage;

  public final View topDivider;

  public final View bottomDivider;

  public final ImageView arrowImage;

  public CartOrderItemBinding(Object _bindingComponent, View _root,
      CustomTextView itemNameText, RecyclerView optionsRecycler, TextView priceText,
      TextView quantityText, TextView totalText, ConstraintLayout containerLayout,
      com.stripe.android.databinding.d_2 includedBinding, ConstraintLayout contentLayout,
      AppCompatImageView itemImage, ConstraintLayout headerLayout, TextView subtitleText,
      TextView labelText, LinearLayout detailsLayout, TextView descriptionText, TextView infoText,
      LinearLayout priceLayout, LinearLayout quantityLayout, TextView noteText, TextView statusText,
      CustomTextView actionText, CustomTextView secondaryActionText, TextView extraText,
      ImageView iconImage, View topDivider, View bottomDivider, ImageView arrowImage) {
    super(_bindingComponent, _root, 0);
    this.itemNameText = itemNameText;
    this.optionsRecycler = optionsRecycler;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.containerLayout = containerLayout;
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.itemImage = itemImage;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.detailsLayout = detailsLayout;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.secondaryActionText = secondaryActionText;
    this.extraText = extraText;
    this.iconImage = iconImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.arrowImage = arrowImage;
  }

  public abstract void setCartOrderItem(CartOrderItem cartOrderItem);

  public final CartOrderItem getCartOrderItem() {
    return mCartOrderItem;
  }
}
