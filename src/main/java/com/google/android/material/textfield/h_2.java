package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

import com.pririnex.daldazo.home.history.OrderHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/** Touch listener of the order history content (case 2): a touch outside the search ends the search. */
public final class h_2 implements View.OnTouchListener {
  public final int a;
  public final Object b;

  public h_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) this.b;
    Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
    orderHistoryFragment.clearSearchFocus();
    return false;
  }
}
