/*
 * Abstract binding base that keeps a Lottie animation view, a label and the root layout passed in
 * by a subclass. It also keeps a stamp text view that it finds itself.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.compass.foodbook.R;

public abstract class LottieAnimationBaseBinding extends ViewDataBinding {
  public final LottieAnimationView lottieImage;

  public final TextView labelText;

  public final ConstraintLayout rootLayout;
  public final TextView stampTextContainer;

  public LottieAnimationBaseBinding(Object _bindingComponent, View _root,
      LottieAnimationView lottieImage, TextView labelText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.lottieImage = lottieImage;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    // Looked up by id rather than passed in, so it is null when the layout lacks
    // stampTextContainer.
    this.stampTextContainer = _root.findViewById(R.id.stampTextContainer);
  }
}
