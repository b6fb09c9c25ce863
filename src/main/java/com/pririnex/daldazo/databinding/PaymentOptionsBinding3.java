/*
 * Connects a payment options layout to PaymentOptionsBaseBinding. mapBindings fills four slots:
 * the root plus the card container, the options list and a save checkbox. Only the list reaches
 * the base. The constructor then tags the root and calls invalidateAll, and the later rebind cycle
 * just clears mDirtyFlags because nothing is bound.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class PaymentOptionsBinding3 extends PaymentOptionsBaseBinding {
  /**
   * Slot 2 holds the RecyclerView passed up; slot 1 is read as a CardView and slot 3 as a
   * CheckBox.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paymentCardContainer, 1);
    sViewsWithIds.put(R.id.paymentOptionsRecyclerView, 2);
    sViewsWithIds.put(R.id.savePaymentCheckBox, 3);
  }
  /**
   * Nonzero at start, so a pending rebind is reported.
   */
  public long mDirtyFlags = -1;

  public PaymentOptionsBinding3(View root) {
    // Four slots: the root in 0 plus the three mapped ids.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private PaymentOptionsBinding3(View root, Object[] bindings) {
    this(null, root, (RecyclerView) bindings[2]
      );
    // These views keep no field; the casts only check the inflated layout
    CardView paymentCardContainer = (CardView) bindings[1];
    CheckBox savePaymentCheckBox = (CheckBox) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
setRootTag(root);
    invalidateAll();
  }

  private PaymentOptionsBinding3(Object bindingComponent, View root,
      RecyclerView paymentOptionsList) {
    super(bindingComponent, root, paymentOptionsList);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings, which resets the flag set just above to 0.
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
