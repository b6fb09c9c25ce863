/*
 * Abstract holder of the views of a cart order item layout, plus the item model for a subclass to
 * bind through setCartOrderItem. The constructor takes most views as arguments and stores them by
 * position. It looks up the rest itself with findViewById on the root, so those fields are null
 * when the inflated layout has no view with that id. The include binding is stored twice, under
 * includedBinding and drsDetailsLayout, so both names refer to one object. Passing 0 to
 * ViewDataBinding registers no observable local fields.
 */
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
import com.pririnex.compass.foodbook.R;
import com.stripe.android.databinding.d_2;

public abstract class CartOrderItemBinding extends ViewDataBinding {
  /**
   * Not assigned in this class. getCartOrderItem returns it as is, which is null until something
   * writes it.
   */
  public CartOrderItem mCartOrderItem;

  public final CustomTextView addImageView;

  public final RecyclerView allergensRecyclerView;

  public final TextView allergensTitleTextView;

  public final TextView quantityText;

  public final TextView totalText;

  public final ConstraintLayout containerLayout;

  public final com.stripe.android.databinding.d_2 includedBinding;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView itemImage;

  public final ConstraintLayout headerLayout;

  public final TextView subtitleText;

  public final TextView labelText;

  public final LinearLayout itemQuantityUpdateLayout;

  public final TextView descriptionText;

  public final TextView infoText;

  public final LinearLayout priceLayout;

  public final LinearLayout quantityLayout;

  public final TextView noteText;

  public final TextView statusText;

  public final CustomTextView quantityTextView;

  public final CustomTextView removeImageView;

  public final TextView extraText;

  public final ImageView iconImage;

  public final View view33;

  public final View view34;

  public final ImageView wbiIndicator;
  public final LinearLayout customizationPlaceholder;
  public final TextView customizationTextView;
  public final d_2 drsDetailsLayout;
  public final ConstraintLayout drsLayout;
  public final ConstraintLayout itemLayout;
  public final TextView offerTitleTextView;
  public final TextView originalPriceTextView;
  public final ConstraintLayout prepTimeLayout;
  public final TextView prepTimeTextView;
  public final ConstraintLayout prepTimeWithImageLayout;
  public final TextView prepTimeWithImageTextView;
  public final TextView removeButton;
  public final TextView totalPriceTextView;
  public final ImageView vegIndicator;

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
    // Arguments are stored by position, not by name. itemNameText becomes addImageView,
    // optionsRecycler becomes allergensRecyclerView and priceText becomes allergensTitleTextView.
    // Later, actionText and secondaryActionText become quantityTextView and removeImageView.
    // Callers must therefore pass views in this parameter order.
    this.addImageView = itemNameText;
    this.allergensRecyclerView = optionsRecycler;
    this.allergensTitleTextView = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.containerLayout = containerLayout;
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.itemImage = itemImage;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.itemQuantityUpdateLayout = detailsLayout;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.quantityTextView = actionText;
    this.removeImageView = secondaryActionText;
    this.extraText = extraText;
    this.iconImage = iconImage;
    // topDivider and bottomDivider are kept as view33 and view34, and arrowImage is kept as
    // wbiIndicator.
    this.view33 = topDivider;
    this.view34 = bottomDivider;
    this.wbiIndicator = arrowImage;
    // These lookups run on the root after the argument fields are set. Each returns null when its
    // id is absent, so code that uses these fields has to allow for null.
    this.customizationPlaceholder = _root.findViewById(R.id.customizationPlaceholder);
    this.customizationTextView = _root.findViewById(R.id.customizationTextView);
    // Same object as includedBinding, exposed under a second name.
    this.drsDetailsLayout = this.includedBinding;
    this.drsLayout = _root.findViewById(R.id.drsLayout);
    this.itemLayout = _root.findViewById(R.id.itemLayout);
    this.offerTitleTextView = _root.findViewById(R.id.offerTitleTextView);
    this.originalPriceTextView = _root.findViewById(R.id.originalPriceTextView);
    this.prepTimeLayout = _root.findViewById(R.id.prepTimeLayout);
    this.prepTimeTextView = _root.findViewById(R.id.prepTimeTextView);
    this.prepTimeWithImageLayout = _root.findViewById(R.id.prepTimeWithImageLayout);
    this.prepTimeWithImageTextView = _root.findViewById(R.id.prepTimeWithImageTextView);
    this.removeButton = _root.findViewById(R.id.removeButton);
    this.totalPriceTextView = _root.findViewById(R.id.totalPriceTextView);
    this.vegIndicator = _root.findViewById(R.id.vegIndicator);
  }

  /**
   * Left to subclasses. The getter below only reads mCartOrderItem.
   */
  public abstract void setCartOrderItem(CartOrderItem cartOrderItem);

  public final CartOrderItem getCartOrderItem() {
    return mCartOrderItem;
  }
}
