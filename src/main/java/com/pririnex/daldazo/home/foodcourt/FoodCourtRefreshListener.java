/*
 * Refreshes the food-court screen on a pull-to-refresh gesture or when the active
 * bottom-navigation item is tapped again. A refresh resets the notification switch and the refresh
 * spinner, hides the featured card, and asks the view model to reload. It also refills the date
 * strip with the next seven days when the current location has slots enabled. All of this runs in
 * one try block, so any failure is only printed and the screen keeps its old state.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FoodCourtRefreshListener implements SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemReselectedListener {
    public final FoodCourtFragment fragment;

    public FoodCourtRefreshListener(FoodCourtFragment foodCourtFragment) {
        this.fragment = foodCourtFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = FoodCourtFragment.initialIndex;
        FoodCourtFragment foodCourtFragment = this.fragment;
        Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
        try {
            // An unset binding throws here, but the catch below takes the exception, so refreshing
            // before the view exists does nothing.
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.notificationSwitch.setChecked(false);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Stops the spinner at once rather than after loading. Progress for the reload must
            // come from elsewhere.
            foodCourtFragmentBaseBinding2.refreshLayout.setRefreshing(false);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding3.featuredCard.setVisibility(8);
            foodCourtFragment.getViewModel().loadData();
            LocationDTO locationDTO = AppManager.holder.getInstance().location;
            // Only an explicit TRUE refills the date strip. With a null location or a null or
            // FALSE flag the old dates stay.
            if (locationDTO != null && Intrinsics.areEqual(locationDTO.getEnableSlots(), Boolean.TRUE)) {
                FoodCourtAdapter2 foodCourtAdapter2 = foodCourtFragment.dateAdapter;
                if (foodCourtAdapter2 != null) {
                    Map map = AppUtils.valueMap;
                    // Replaces the adapter's list and redraws everything. The seven dates are
                    // recomputed, so they move forward when the day changes.
                    foodCourtAdapter2.items = AppUtils.getNext7Days();
                    foodCourtAdapter2.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
    public final void onNavigationItemReselected(MenuItem item) {
        // Treats a repeated tap on the current tab like a swipe refresh.
        onRefresh();
    }
}
