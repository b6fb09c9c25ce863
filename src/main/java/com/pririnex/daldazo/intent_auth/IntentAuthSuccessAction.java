/*
 * Runs a no-argument follow-up on IntentAuthActivity, chosen by the index given at construction.
 * Index 1 plays the success animation and then opens the home dashboard. Index 0 and any other
 * value open the dashboard directly. IntentAuthCallback uses index 2 for one of its dialog
 * actions, which lands in the default branch.
 */
package com.pririnex.daldazo.intent_auth;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AnimatedStatusBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IntentAuthSuccessAction implements Function0 {
    /**
     * Value 0 or 1 has its own case; any other value, such as 2, takes the default branch.
     */
    public final int index;
    public final IntentAuthActivity activity;

    public IntentAuthSuccessAction(IntentAuthActivity intentAuthActivity, int index) {
        this.index = index;
        this.activity = intentAuthActivity;
    }

    @Override
    public final Object invoke() {
        final IntentAuthActivity intentAuthActivity = this.activity;
        switch (this.index) {
            case 0: {
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                intentAuthActivity.openHomeDashboard();
                return Unit.INSTANCE;
            }
            case 1: {
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                // Each use of the binding re-checks mBinding and throws if the activity has not
                // set it.
                AnimatedStatusBinding animatedStatusBinding = intentAuthActivity.mBinding;
                if (animatedStatusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Hides the retry button and the message text (visibility 8 is View.GONE).
                animatedStatusBinding.retryButton.setVisibility(8);
                AnimatedStatusBinding animatedStatusBinding2 = intentAuthActivity.mBinding;
                if (animatedStatusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                animatedStatusBinding2.messageTextView.setVisibility(8);
                AnimatedStatusBinding animatedStatusBinding3 = intentAuthActivity.mBinding;
                if (animatedStatusBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Loads the success raw resource into the animation view and plays it; the
                // dashboard is opened right after, without waiting for playback to end.
                animatedStatusBinding3.successAnimation.setAnimation(R.raw.success);
                AnimatedStatusBinding animatedStatusBinding4 = intentAuthActivity.mBinding;
                if (animatedStatusBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                animatedStatusBinding4.successAnimation.playAnimation();
                intentAuthActivity.openHomeDashboard();
                return Unit.INSTANCE;
            }
            default: {
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                intentAuthActivity.openHomeDashboard();
                return Unit.INSTANCE;
            }
        }
    }
}
