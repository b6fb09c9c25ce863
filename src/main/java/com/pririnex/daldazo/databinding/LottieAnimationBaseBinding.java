package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBaseBinding extends p {
  public final LottieAnimationView lottieImage;

  public final TextView labelText;

  public final ConstraintLayout rootLayout;

  public LottieAnimationBaseBinding(Object _bindingComponent, View _root,
      LottieAnimationView lottieImage, TextView labelText, ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.lottieImage = lottieImage;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }
}
