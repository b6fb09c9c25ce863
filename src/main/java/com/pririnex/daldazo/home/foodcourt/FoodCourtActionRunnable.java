/*
 * Runs one of two deferred actions on a food-court fragment, chosen by an action code. Codes 0 to
 * 2 post the value 2 to the view model's slotState. Any other code clicks the fragment's
 * chooseDateButton in code.
 */
package com.pririnex.daldazo.home.foodcourt;

import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FoodCourtActionRunnable implements Runnable {
    public final int action;
    public final FoodCourtFragment fragment;

    public FoodCourtActionRunnable(FoodCourtFragment foodCourtFragment, int i) {
        this.action = i;
        this.fragment = foodCourtFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        FoodCourtFragment foodCourtFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // postValue hands the update to the main thread, so this case works even when the
                // runnable runs off the UI thread.
                foodCourtFragment.getViewModel().slotState.postValue(2);
                break;
            case 1:
                int i3 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                foodCourtFragment.getViewModel().slotState.postValue(2);
                break;
            case 2:
                int i4 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                foodCourtFragment.getViewModel().slotState.postValue(2);
                break;
            case 3:
                int i5 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // A binding that is not yet set makes this throw rather than skip the click. The
                // runnable must therefore only run while the fragment's view exists.
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding != null) {
                    // Starts whatever click handling is attached to chooseDateButton, as if the
                    // user had tapped it.
                    foodCourtFragmentBaseBinding.chooseDateButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                int i6 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding2 != null) {
                    foodCourtFragmentBaseBinding2.chooseDateButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
