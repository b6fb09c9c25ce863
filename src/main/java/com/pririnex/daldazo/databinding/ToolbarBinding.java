/*
 * Binds a toolbar layout from its inflated root. mapBindings fills a four-slot array with the root
 * AppBarLayout at slot 0 and three mapped views after it. Only the Toolbar at slot 1 is handed to
 * SsoLoginBindingBase. With no layout variables, executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pririnex.compass.foodbook.R;

public final class ToolbarBinding extends SsoLoginBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.orderstatustag, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  /**
   * This stays at -1 until the constructor's invalidateAll sets it to 0x1, so a new instance
   * reports pending bindings.
   */
  public long mDirtyFlags = -1L;

  public ToolbarBinding(View root) {
    // The highest mapped index, 3, sets the array size at 4 slots including the root.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ToolbarBinding(View root, Object[] bindings) {
      super(null, root, (Toolbar) bindings[1]);
    ((AppBarLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs last, so the first rebind is requested only after the root is tagged with this
    // binding.
    invalidateAll();
  }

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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
