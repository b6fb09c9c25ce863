package com.stripe.android.customersheet;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity's view-model lazy asks for: cases 23 and 25 give the activity's
 * default factory, cases 24 and 26 its view-model store.
 */
public final class g_2 implements Function0 {
  public final int a;
  public final ComponentActivity b;

  public g_2(ComponentActivity activity, int caseIndex) {
    this.a = caseIndex;
    this.b = activity;
  }

  @Override
  public final Object invoke() {
    switch (this.a) {
      case 23:
      case 25:
        return this.b.getDefaultViewModelProviderFactory();
      default:
        return this.b.getViewModelStore();
    }
  }
}
