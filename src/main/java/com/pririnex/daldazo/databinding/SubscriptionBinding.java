package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class SubscriptionBinding extends IconTextBaseBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.logoSubscriptionIV, 1);
    viewIds.put(R.id.subscribeHeader, 2);
    viewIds.put(R.id.subscribeSubHeaderTV, 3);
    viewIds.put(R.id.subDiscPrcntg, 4);
  }

  public long dirtyFlags = -1L;

  public SubscriptionBinding(View view) {
    this(view, p.l(view, 5, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private SubscriptionBinding(View view, Object[] bindings) {
    super(null, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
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
