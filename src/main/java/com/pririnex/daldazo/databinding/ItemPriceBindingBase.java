/*
 * Abstract data-binding base for an item-price layout. It keeps the two text views handed in by
 * the subclass and looks up two more, nameText and priceText, by id on the root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class ItemPriceBindingBase extends ViewDataBinding {

  /**
   * Fixed at 0 by the static initializer.
   */
  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView itemNameView;

  public final TextView priceView;
  public final TextView nameText;
  public final TextView priceText;

  public ItemPriceBindingBase(Object _bindingComponent, View _root, TextView itemNameView,
      TextView priceView) {
    super(_bindingComponent, _root, 0);
    this.itemNameView = itemNameView;
    this.priceView = priceView;
    // These lookups are independent of the views passed in and yield null when the layout has no
    // view with these ids.
    this.nameText = _root.findViewById(R.id.nameText);
    this.priceText = _root.findViewById(R.id.priceText);
  }
}
