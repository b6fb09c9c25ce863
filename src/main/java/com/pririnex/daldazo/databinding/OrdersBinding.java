package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class OrdersBinding extends ToolbarBaseBinding {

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

  public long dirtyFlags = -1L;

  public OrdersBinding(View view) {
    this(view, p.l(view, 9, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private OrdersBinding(View view, Object[] bindings) {
    super(null, view, (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    s(view);
    j();
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void j() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

}
