package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public final class CardBinding extends CardBaseBinding2 {
  public long mDirtyFlags = -1;

  public CardBinding(View root) {
    this(root, p.l(root, 1, null, null));
  }

  private CardBinding(View root, Object[] bindings) {
    super(0, root, null);
    ((CardView) bindings[0]).setTag(null);
s(root);
    j();
  }

  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    o();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
  }
}
