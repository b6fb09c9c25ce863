/*
 * Binding for the offers bottom sheet. Its views arrive already resolved through the constructor
 * and are passed on to BottomSheetBindingBase. It has no variables, so its bind cycle only sets
 * and clears one dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OffersBottomSheetBinding extends BottomSheetBindingBase {

  /**
   * Assigns slots 1 to 5 to five view ids, including the disclaimer and the recycler view that the
   * base class holds.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.offersrunning, 1);
    viewIds.put(R.id.closeButton, 2);
    viewIds.put(R.id.applyTheseOffersDisclaimer, 3);
    viewIds.put(R.id.bottomSheetRecyclerView, 4);
    viewIds.put(R.id.applyTheseOffersButton, 5);
  }

  /**
   * No initializer, so it is 0 and hasPendingBindings is false until invalidateAll sets it to 1.
   */
  public long dirtyFlags;

  public OffersBottomSheetBinding(View _root, ConstraintLayout rootLayout,
      RecyclerView bottomSheetRecyclerView, CustomTextView applyTheseOffersDisclaimer,
      Object _bindingComponent) {
    // The base takes the root first and the binding component last, so arguments pass in the same
    // order they arrive.
    super(_root, rootLayout, bottomSheetRecyclerView, applyTheseOffersDisclaimer, _bindingComponent);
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
      // Marks the single dirty bit and queues executeBindings.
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
    synchronized(this) {
      // No view is bound from data, so the pass only resets the flag.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
