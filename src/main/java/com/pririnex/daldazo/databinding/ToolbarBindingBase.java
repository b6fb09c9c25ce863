/*
 * Abstract data-binding base for a toolbar layout that nests a FoodDetailBindingBase. It keeps
 * that nested binding, a Toolbar and a checked text view. It then exposes them again under further
 * field names that are aliases of the same objects.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

  /**
   * The included sub-layout's binding; several fields below refer to this same object.
   */
  public final FoodDetailBindingBase toolbarBinding;

  public final Toolbar toolbar;

  public final AppCompatCheckedTextView filterCheckedView;
  public final FoodDetailBindingBase mainBinding;
  public final FoodDetailBindingBase paymentContent;
  public final View root;
  public final FoodDetailBindingBase walletLinkLayout;
  public final FoodDetailBindingBase paymentLayout;
  public final AppCompatCheckedTextView totalPrice;

  public ToolbarBindingBase(Object _bindingComponent, View _root,
      FoodDetailBindingBase toolbarBinding, Toolbar toolbar,
      AppCompatCheckedTextView filterCheckedView) {
    // Passes 1 as the observable local field count, so the base class reserves one slot for an
    // observed object.
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.toolbar = toolbar;
    this.filterCheckedView = filterCheckedView;
    // mainBinding, paymentContent, walletLinkLayout and paymentLayout all refer to toolbarBinding,
    // so they are the same object, not copies.
    this.mainBinding = this.toolbarBinding;
    this.paymentContent = this.toolbarBinding;
    // Keeps the root view passed in, the same view given to the base constructor.
    this.root = _root;
    this.walletLinkLayout = this.toolbarBinding;
    this.paymentLayout = this.toolbarBinding;
    // totalPrice is another name for filterCheckedView.
    this.totalPrice = this.filterCheckedView;
  }
}
