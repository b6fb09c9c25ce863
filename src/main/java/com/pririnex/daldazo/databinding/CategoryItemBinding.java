/*
 * Binds a category row from its inflated root. mapBindings fills a three-slot array: slot 0 holds
 * the root LinearLayout, and slots 1 and 2 hold the two text views picked out by sViewsWithIds.
 * Those two views go to LabelPairBinding. With no layout variables, executeBindings only clears
 * the dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;

public final class CategoryItemBinding extends LabelPairBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryNameTextView, 1);
    sViewsWithIds.put(R.id.subCategoryNameTextView, 2);
  }

  /**
   * This starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1. So
   * hasPendingBindings is true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CategoryItemBinding(View root) {
    // The array has 3 slots: the root plus the two mapped ids. A larger index in sViewsWithIds
    // would not fit.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private CategoryItemBinding(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
