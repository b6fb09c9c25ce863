/*
 * Abstract data-binding base that holds direct references to a status view's widgets: two Lottie
 * animation views, title and message text views, and a retry button. The constructor keeps the
 * views it is handed and gives ViewDataBinding a count of zero observable local fields, so nothing
 * here is tracked for changes.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pririnex.daldazo.theme.CustomButton;

public abstract class AnimatedStatusBinding extends androidx.databinding.ViewDataBinding {
    public final LottieAnimationView loadingAnimation;
    public final TextView messageTextView;
    public final LottieAnimationView successAnimation;
    public final CustomButton retryButton;
    public final TextView titleTextView;

    public AnimatedStatusBinding(Object _internalObjectLock, View _root, LottieAnimationView loadingAnimation, TextView messageTextView,
                                 LottieAnimationView successAnimation, CustomButton retryButton, TextView titleTextView) {
        super(_internalObjectLock, _root, 0);
        this.loadingAnimation = loadingAnimation;
        this.messageTextView = messageTextView;
        this.successAnimation = successAnimation;
        this.retryButton = retryButton;
        this.titleTextView = titleTextView;
    }
}
