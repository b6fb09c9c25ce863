package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class ItemPriceBinding extends ItemPriceBindingBase {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.itemName_TextView, 1);
    viewIds.put(R.id.price_TextView, 2);
  }

  public long dirtyFlags = -1L;

  public ItemPriceBinding(View view) {
    this(view, p.l(view, 3, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private ItemPriceBinding(View view, Object[] bindings) {
    super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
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
