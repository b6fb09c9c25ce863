package com.stripe.android.paymentsheet.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * End of the slide-out of the food court's alert message (case 1): the message is removed from
 * the layout and put back in its resting place for the next time it slides in.
 */
public final class l1 extends AnimatorListenerAdapter {
  public final FoodCourtFragment a;
  public final int b;

  public l1(FoodCourtFragment fragment, int caseIndex) {
    this.a = fragment;
    this.b = caseIndex;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    View alertMessageLayout = this.a.mBinding.alertMessageLayout;
    alertMessageLayout.setVisibility(8);
    alertMessageLayout.setTranslationY(0.0f);
    alertMessageLayout.setAlpha(1.0f);
  }
}
