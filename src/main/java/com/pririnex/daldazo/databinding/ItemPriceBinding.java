/*
 * Binds an item-price layout. The root and two text views are mapped in one tree walk and handed
 * to ItemPriceBindingBase. The binding declares no variables, so its bind cycle only sets and
 * clears a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class ItemPriceBinding extends ItemPriceBindingBase {

  /**
   * Gives the item-name and price views slots 1 and 2; slot 0, the root, is found by its binding
   * tag.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.itemName_TextView, 1);
    viewIds.put(R.id.price_TextView, 2);
  }

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public ItemPriceBinding(View view) {
    // Three slots: 0 for the root ConstraintLayout, and 1 and 2 from the id table.
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private ItemPriceBinding(View view, Object[] bindings) {
    // Slot 1 becomes itemNameView and slot 2 priceView in the base class.
    super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding as the root view's tag so the binding can be recovered from the view.
    setRootTag(view);
    // Sets the flag to 1 and schedules a rebind; the flag stays non-zero until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only the flag reset happens, since no view receives data from a variable.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
