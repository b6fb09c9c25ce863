/*
 * Binds a menu filter row. The caller hands in two text views and a root layout, and these go to
 * TitleLayoutBinding. The layout has no variables, so the dirty-flag methods only track whether a
 * rebind was asked for. executeBindings clears the flag without touching any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class MenuFilterBinding extends TitleLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuFilterTypeTextView, 1);
    sViewsWithIds.put(R.id.menuFilterCountTextView, 2);
  }

  /**
   * This starts at 0 because the constructor does not call invalidateAll. Only invalidateAll sets
   * it to 0x1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The root comes first and the binding component last. This order is passed unchanged to
   * TitleLayoutBinding.
   */
  public MenuFilterBinding(View root, TextView firstTextView, TextView secondTextView,
      ConstraintLayout rootLayout, Object bindingComponent) {
    super(root, firstTextView, secondTextView, rootLayout, bindingComponent);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
