package com.stripe.android.customersheet;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The creation-extras producer of an activity's view-model lazy (cases 20 and 21). */
public final class h_2 implements Function0 {
  public final int a;
  public final ComponentActivity b;

  public h_2(ComponentActivity activity, int caseIndex) {
    this.a = caseIndex;
    this.b = activity;
  }

  @Override
  public final Object invoke() {
    return this.b.getDefaultViewModelCreationExtras();
  }
}
