/*
 * Binds a layout whose only mapped view is its CardView root, with no ids, variables or observed
 * fields, so its rebind cycle just sets and clears a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardBinding extends CardBaseBinding2 {
  public long mDirtyFlags = -1;

  public CardBinding(View root) {
    // Passing null for the id map gives a one-slot array that holds only the root.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  private CardBinding(View root, Object[] bindings) {
    super(null, root, 0);
    ((CardView) bindings[0]).setTag(null);
setRootTag(root);
    // Marks the binding dirty and schedules a rebind; executeBindings then resets the flag to
    // zero.
    invalidateAll();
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
