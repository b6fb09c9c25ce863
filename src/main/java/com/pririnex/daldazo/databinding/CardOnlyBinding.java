package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public final class CardOnlyBinding extends DatesBindingBase {

  public long dirtyFlags = -1L;

  public CardOnlyBinding(View view) {
    this(view, p.l(view, 1, null, null));
  }

  // Receives the views mapped once by the public constructor.
  private CardOnlyBinding(View view, Object[] bindings) {
    super(0, view, null);
    ((CardView) bindings[0]).setTag(null);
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
