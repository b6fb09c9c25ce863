/*
 * Binds an orders screen layout. One tree walk fills a nine-slot array, the toolbar goes to
 * ToolbarBaseBinding and the root's binding tag is cleared. No variables exist, so the bind cycle
 * only sets and clears a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class OrdersBinding extends ToolbarBaseBinding {

  /**
   * Eight ids fill slots 1 to 8; of these, only the toolbar in slot 2 reaches a typed field.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appBar, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.filterButton, 3);
    viewIds.put(R.id.OrderAndSlotHistoryFragment, 4);
    viewIds.put(R.id.swipeRefreshLayout, 5);
    viewIds.put(R.id.ordersRecyclerView, 6);
    viewIds.put(R.id.progressBar, 7);
    viewIds.put(R.id.errorMessage, 8);
  }

  /**
   * Starts at -1 so the binding reads as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public OrdersBinding(View view) {
    // Nine slots: slot 0 is the root ConstraintLayout, found by its binding tag.
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private OrdersBinding(View view, Object[] bindings) {
    // Only the toolbar is handed to the base class; a view in slot 2 that is not a Toolbar throws
    // ClassCastException.
    super(null, view, (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(view);
    // Sets the flag to 1 and queues a rebind that clears it again.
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
      // The pass has no views to fill, so it just zeroes the flags.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected with false.
    return false;
  }
}
