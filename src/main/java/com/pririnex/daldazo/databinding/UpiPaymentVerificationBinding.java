/*
 * Binds the UPI payment verification layout. inflate builds the view tree with no parent, and bind
 * finds six required children by ID: a cancel button, a Lottie animation, an exclamation text, a
 * message, a timer and a verify button. It hands them to the constructor, and any missing child
 * stops binding with an exception that names it.
 */
package com.pririnex.daldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class UpiPaymentVerificationBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatButton cancelButton;

  public final LottieAnimationView lottieAnimation;

  public final TextView messageExclamation;

  public final TextView messageView;

  public final TextView timerView;

  public final CustomButton verifyButton;

  /**
   * Stores the views as given without checks; bind is the path that ensures none of them is null.
   */
  public UpiPaymentVerificationBinding(View rootView, AppCompatButton cancelButton,
      LottieAnimationView lottieAnimation, TextView messageExclamation, TextView messageView, TextView timerView,
      CustomButton verifyButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lottieAnimation = lottieAnimation;
    this.messageExclamation = messageExclamation;
    this.messageView = messageView;
    this.timerView = timerView;
    this.verifyButton = verifyButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UpiPaymentVerificationBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.upi_payment_verification, null, false));
  }

  public static UpiPaymentVerificationBinding bind(View rootView) {
    int id;
    // Each step first sets id, then breaks out of the labeled block on a null lookup, and reaching
    // the end returns the binding. For example, if timerView is absent, id holds R.id.timerView
    // when the block ends and verifyButton is never looked up.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.messageExclamation;
      TextView messageExclamation = ViewBindings.findChildViewById(rootView, id);
      if (messageExclamation == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      CustomButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new UpiPaymentVerificationBinding(rootView, cancelButton, lottieAnimation, messageExclamation,
          messageView, timerView, verifyButton);
    }
    // getResourceName gives the package:type/name form of the ID, so the message names the missing
    // view. It throws Resources.NotFoundException itself if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
