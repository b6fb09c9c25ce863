/*
 * Concrete binding for the slots and cafeteria layout. It maps nine slots from the root, passes
 * eight views to SlotsCafeteriaBaseBinding and clears the root's tag. It has no variables, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class SlotsCafeteriaBinding extends SlotsCafeteriaBaseBinding {

  /**
   * Slot numbers follow these ids, not the order of the base constructor's parameters. Slot 0 is
   * the root ConstraintLayout.
   */
  public static final SparseIntArray cartViewIds;

  static {
    cartViewIds = new SparseIntArray();
    cartViewIds.put(R.id.slotsHeader, 1);
    cartViewIds.put(R.id.slotsInfoTextView, 2);
    cartViewIds.put(R.id.cafeteriaHeader, 3);
    cartViewIds.put(R.id.cafeteriaInfoTextView, 4);
    cartViewIds.put(R.id.divider, 5);
    cartViewIds.put(R.id.cartOptionsContainer, 6);
    cartViewIds.put(R.id.proceedButton, 7);
    cartViewIds.put(R.id.progressBar, 8);
  }

  
  /**
   * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SlotsCafeteriaBinding(View root) {
    // Nine slots: the root plus the eight ids above.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, cartViewIds));
  }

  private SlotsCafeteriaBinding(View root, Object[] bindings) {
    // Slots are reordered to fit the base parameters. For example, slotsInfoTextView is slot 2 and
    // goes last, as slotsInfo, while slot 3, cafeteriaHeader, goes first.
    super(null, root, ((TextView) bindings[3]), ((TextView) bindings[4]), ((LinearLayout) bindings[6]), ((View) bindings[5]), ((CustomButton) bindings[7]), ((ProgressBar) bindings[8]), ((TextView) bindings[1]), ((TextView) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is rejected with false.
    return false;
  }
}
