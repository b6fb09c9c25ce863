/*
 * Binds an option layout, a label view and a value view under a ConstraintLayout root, onto
 * ItemDisplayOptionsBinding. mapBindings yields three slots: the root in 0 and the two text views
 * in 1 and 2, which are cast and passed up. The binding tracks no variables, so each rebind only
 * clears mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class OptionBinding extends ItemDisplayOptionsBinding {
  /**
   * optionLabel maps to slot 1 and optionValue to slot 2; if either id or index changes, the count
   * 3 given to mapBindings must stay in step.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.optionLabel, 1);
    sViewsWithIds.put(R.id.optionValue, 2);
  }
  public long mDirtyFlags = -1;

  public OptionBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private OptionBinding(View root, Object[] bindings) {
    this(null, root, (TextView) bindings[1], (TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
// Tags the root with this binding after clearing the root's own tag, then schedules the first
// rebind.
setRootTag(root);
    invalidateAll();
  }

  private OptionBinding(Object bindingComponent, View root, TextView optionLabel,
      TextView optionValue) {
    super(bindingComponent, root, optionLabel, optionValue);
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
