package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The creation-extras producer of a fragment's activity-scoped view-model lazy (case 1). */
public final class s implements Function0 {
  public final int a;
  public final Fragment b;

  public s(Fragment fragment, int caseIndex) {
    this.a = caseIndex;
    this.b = fragment;
  }

  @Override
  public final Object invoke() {
    return this.b.requireActivity().getDefaultViewModelCreationExtras();
  }
}
