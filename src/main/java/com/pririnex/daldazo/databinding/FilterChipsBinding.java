package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class FilterChipsBinding extends ItemTitleBinding {
  public static final SparseIntArray filterChipViewIds = new SparseIntArray();

  public long mDirtyFlags;

  public FilterChipsBinding(Object _bindingComponent, View _root, ConstraintLayout filterChipsLayout, TextView filterChipsTextView) {
    super(_bindingComponent, _root, filterChipsLayout, filterChipsTextView);
  }

  @Override
  public final void a() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void j() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int i, Object object) {
    return false;
  }

  static {
    filterChipViewIds.put(R.id.filterChipsTextView, 1);
  }
}
