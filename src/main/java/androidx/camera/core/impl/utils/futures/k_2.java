package androidx.camera.core.impl.utils.futures;

import android.view.View;
import android.view.ViewParent;

import com.pririnex.daldazo.chekout.CartSummaryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the cart options are drawn with an error (case 2): the first option in error is
 * scrolled into view and given the focus.
 */
public final class k_2 implements Runnable {
  public final CartSummaryActivity a;
  public final View b;
  public final boolean c;
  public final ArrayList d;
  public final int e;

  public k_2(CartSummaryActivity activity, View view, boolean isAutoSuggest, ArrayList cardList, int caseIndex) {
    this.a = activity;
    this.b = view;
    this.c = isAutoSuggest;
    this.d = cardList;
    this.e = caseIndex;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(this.a, "this$0");
    View view = this.b;
    if (view == null) {
      return;
    }
    ViewParent parent = view.getParent();
    if (parent != null) {
      parent.requestChildFocus(view, view);
    }
    view.requestFocus();
    // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
    view.performAccessibilityAction(64, null);
  }
}
