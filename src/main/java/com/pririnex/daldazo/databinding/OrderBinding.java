/*
 * Binds an order summary layout to CheckOutOrderViewBinding: order text, order id, a counter with
 * its title, and a divider under a LinearLayout root. The six-slot array from mapBindings is cast
 * and reordered for the base constructor. The root is then tagged and one rebind is scheduled. No
 * variables or observed fields exist, so a rebind only zeroes mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class OrderBinding extends CheckOutOrderViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderTextView, 1);
    sViewsWithIds.put(R.id.orderIdTextView, 2);
    sViewsWithIds.put(R.id.counterTitleTextView, 3);
    sViewsWithIds.put(R.id.counterTextView, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  /**
   * Starts at -1, so the binding is pending until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1;

  public OrderBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private OrderBinding(View root, Object[] bindings) {
    // The base order is counter text, divider, order id, order text, taken from slots 4, 5, 2 and
    // 1.
    this(null, root, (TextView) bindings[4], (View) bindings[5], (TextView) bindings[2], (TextView) bindings[1]
      );
    // The counter title keeps no field; the cast only checks the inflated layout
    TextView counterTitleTextView = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
setRootTag(root);
    invalidateAll();
  }

  private OrderBinding(Object bindingComponent, View root, TextView counterText, View divider,
      TextView orderId, TextView orderText) {
    super(bindingComponent, root, counterText, divider, orderId, orderText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only the flag is reset; no view value is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
