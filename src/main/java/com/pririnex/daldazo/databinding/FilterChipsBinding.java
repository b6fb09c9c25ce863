/*
 * A binding with no variables over a layout that holds a constraint layout and one text view, both
 * passed in by the caller and stored by the base class. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views, so a rebind
 * only makes hasPendingBindings return false.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class FilterChipsBinding extends ItemTitleBinding {
  /**
   * Static table that maps the text view's resource id to binding slot 1.
   */
  public static final SparseIntArray filterChipViewIds = new SparseIntArray();

  public long mDirtyFlags;

  public FilterChipsBinding(Object _bindingComponent, View _root, ConstraintLayout filterChipsLayout, TextView filterChipsTextView) {
    super(_bindingComponent, _root, filterChipsLayout, filterChipsTextView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int i) {
    return false;
  }

  static {
    filterChipViewIds.put(R.id.filterChipsTextView, 1);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
