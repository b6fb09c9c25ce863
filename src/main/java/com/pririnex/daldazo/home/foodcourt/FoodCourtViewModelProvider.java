/*
 * Supplies food-court values lazily through Function0.invoke, with the action code choosing what
 * to return. Code 0 returns the FoodCourtViewModel scoped to the host activity. Any other code
 * refreshes that view model's data and returns Unit.
 */
package com.pririnex.daldazo.home.foodcourt;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FoodCourtViewModelProvider implements Function0 {
    public final int action;
    public final FoodCourtFragment fragment;

    public FoodCourtViewModelProvider(FoodCourtFragment foodCourtFragment, int i) {
        this.action = i;
        this.fragment = foodCourtFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        FoodCourtFragment foodCourtFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                FragmentActivity fragmentActivityRequireActivity = foodCourtFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                // Uses the activity as ViewModelStoreOwner, so every fragment in the same activity
                // gets the same FoodCourtViewModel instance. requireActivity throws if the
                // fragment is not attached.
                return (FoodCourtViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) fragmentActivityRequireActivity).get(FoodCourtViewModel.class);
            default:
                int i3 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // Goes through getViewModel, so a refresh runs against the same activity-scoped
                // view model as case 0.
                foodCourtFragment.getViewModel().refreshData();
                return Unit.INSTANCE;
        }
    }
}
