/*
 * Binds a subscription banner layout. One tree walk fills a five-slot array; three of its views go
 * to IconTextBaseBinding and the root's binding tag is cleared. The layout has no variables, so
 * its bind cycle only sets and clears a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class SubscriptionBinding extends IconTextBaseBinding {

  /**
   * Slots 1 to 4 come from these ids; slot 0 is the root ConstraintLayout, found by its tag.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.logoSubscriptionIV, 1);
    viewIds.put(R.id.subscribeHeader, 2);
    viewIds.put(R.id.subscribeSubHeaderTV, 3);
    viewIds.put(R.id.subDiscPrcntg, 4);
  }

  /**
   * Starts at -1 so the binding is pending until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  public SubscriptionBinding(View view) {
    // Five slots, 0 through 4.
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private SubscriptionBinding(View view, Object[] bindings) {
    // Slots 1, 4 and 2 go to the base class in that order; slot 3, the sub-header, is mapped but
    // not passed on.
    super(null, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding as the root view's tag.
    setRootTag(view);
    invalidateAll();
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
      // Marks the single dirty bit and queues a rebind.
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
      // No data flows into views, so the pass only zeroes the flags.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
