/*
 * Binds the served-order card layout, with no data variables, from twelve mapped slots: slot 0 is
 * the root CardView and the eleven ids fill slots 1 to 11. Eight views, among them the header,
 * order id, week number, pick-up date and time, the divider and two LinearLayout containers, go to
 * LinearLayoutBindingBase. The pick-up headers and the quantity text are cast but kept in no
 * field. invalidateAll in the constructor marks the binding dirty, and executeBindings only clears
 * that mark.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OrderServedBinding extends LinearLayoutBindingBase {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.orderServedHeader, 1);
    viewIndexMap.put(R.id.orderID, 2);
    viewIndexMap.put(R.id.weekNum, 3);
    viewIndexMap.put(R.id.quantity, 4);
    viewIndexMap.put(R.id.weeklyItemsContainer, 5);
    viewIndexMap.put(R.id.pickUpDateHeader, 6);
    viewIndexMap.put(R.id.pickUpTimeHeader, 7);
    viewIndexMap.put(R.id.pickUpDate, 8);
    viewIndexMap.put(R.id.pickUpTime, 9);
    viewIndexMap.put(R.id.divider, 10);
    viewIndexMap.put(R.id.cartOptionsContainer, 11);
  }

  public OrderServedBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, viewIndexMap));
  }

  private OrderServedBinding(View root, Object[] bindings) {
    // Slots are reordered to the superclass's parameter order: the options container (slot 11) and
    // divider (slot 10) come first, then the order id (2) before the header (1).
    super(null, root, (LinearLayout) bindings[11], (View) bindings[10], (TextView) bindings[2],
        (CustomTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
        (TextView) bindings[3], (LinearLayout) bindings[5]);
    TextView pickUpDateHeader = (TextView) bindings[6];
    TextView pickUpTimeHeader = (TextView) bindings[7];
    TextView quantity = (TextView) bindings[4];
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
