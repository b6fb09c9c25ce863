/*
 * Binds an offers sheet from its inflated root. mapBindings fills a four-slot array: slot 0 holds
 * the root LinearLayout, and slots 1 to 3 hold the title text, the close control and the offers
 * list, as mapped by sViewsWithIds. Those three views go to ListWithTitleBinding in that order. No
 * layout variables exist, so the dirty flag only records a pending rebind.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OffersSheetBinding extends ListWithTitleBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.availOffersTextView, 1);
    sViewsWithIds.put(R.id.closeSheet, 2);
    sViewsWithIds.put(R.id.offers, 3);
  }

  /**
   * This stays at -1 until the constructor's invalidateAll sets it to 0x1, so a new instance
   * reports pending bindings.
   */
  public long mDirtyFlags = -1L;

  public OffersSheetBinding(View root) {
    // The array has 4 slots: the root plus three mapped views. The casts below throw
    // ClassCastException if the layout's view types differ.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private OffersSheetBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (CustomTextView) bindings[2], (RecyclerView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after every view field is assigned, so the first rebind is only requested once the
    // views are in place.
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
