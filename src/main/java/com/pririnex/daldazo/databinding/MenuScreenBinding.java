/*
 * Binds the menu screen layout, a root ConstraintLayout around one RecyclerView, with no data
 * variables. The recycler's id takes slot 1 of a two-slot array from mapBindings, slot 0 being the
 * root, and the recycler is handed to MenuRecyclerBinding. The root's tag is cleared and then set
 * to this binding, after which invalidateAll marks it dirty; executeBindings only resets the mark.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class MenuScreenBinding extends MenuRecyclerBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.menu_RecyclerView, 1);
  }

  public MenuScreenBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIndexMap));
  }

  private MenuScreenBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns false for every id, since the layout declares no variables to set.
    return false;
  }
}
