/*
 * Abstract data-binding base holding the item-details views. Seven come in through the
 * constructor; two more, checkBox and drsLayout, are looked up by id on the root view. Because
 * that lookup uses findViewById, those two fields are null when the inflated layout has no view
 * with those ids.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.databinding.d_2;
import android.widget.CheckBox;
import com.pririnex.compass.foodbook.R;

public abstract class ItemDetailsBindingBase extends ViewDataBinding {

  public final TextView barCodeView;

  /**
   * Holds the d_2 value the subclass builds for the amount layout; it is null when that layout is
   * absent.
   */
  public final d_2 drsAmountBinding;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView itemImageView;

  public final TextView itemNameView;

  public final TextView itemPriceView;

  public final ConstraintLayout rootLayout;
  public final CheckBox checkBox;
  public final ConstraintLayout drsLayout;

  public ItemDetailsBindingBase(Object _bindingComponent, View _root, TextView barCodeView,
      d_2 drsAmountBinding, ConstraintLayout itemLayout,
      AppCompatImageView itemImageView, TextView itemNameView, TextView itemPriceView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.barCodeView = barCodeView;
    this.drsAmountBinding = drsAmountBinding;
    this.itemLayout = itemLayout;
    this.itemImageView = itemImageView;
    this.itemNameView = itemNameView;
    this.itemPriceView = itemPriceView;
    this.rootLayout = rootLayout;
    // findViewById searches the whole tree under _root and returns the first match, so a repeated
    // id picks the first view found.
    this.checkBox = _root.findViewById(R.id.checkBox);
    this.drsLayout = _root.findViewById(R.id.drsLayout);
  }
}
