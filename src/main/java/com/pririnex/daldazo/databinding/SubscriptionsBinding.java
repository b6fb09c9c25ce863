/*
 * Connects the subscriptions layout, a FrameLayout root with four mapped views, to
 * SubscriptionsBaseBinding. A five-slot array from mapBindings is cast and reordered for the base,
 * and the base then looks up a loader view itself. The root is then tagged and a rebind is
 * scheduled; with no variables or observed fields, the rebind only clears mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class SubscriptionsBinding extends SubscriptionsBaseBinding {
  /**
   * Slot numbers: plans list 1, plans progress 2, options list 3, progress bar 4, with the root in
   * 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribedPlansRecyclerView, 1);
    sViewsWithIds.put(R.id.subscribedPlansProgressBar, 2);
    sViewsWithIds.put(R.id.subscriptionOptionRecyclerView, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }
  /**
   * Nonzero until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public SubscriptionsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private SubscriptionsBinding(View root, Object[] bindings) {
    // The base order is progress bar, plans progress, plans list, options list, taken from slots
    // 4, 2, 1 and 3.
    this(null, root, (ProgressBar) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[1], (RecyclerView) bindings[3]
      );
    ((FrameLayout) bindings[0]).setTag(null);
setRootTag(root);
    invalidateAll();
  }

  private SubscriptionsBinding(Object bindingComponent, View root, ProgressBar progressBar,
      ProgressBar subscribedPlansProgress, RecyclerView subscribedPlansList,
      RecyclerView subscriptionOptionsList) {
    super(bindingComponent, root, progressBar, subscribedPlansProgress, subscribedPlansList, subscriptionOptionsList);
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
