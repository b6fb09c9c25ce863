package com.pririnex.daldazo.home.foodcourt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import intrinsics.Equality;

public final class FoodCourtRefreshListener implements SwipeRefreshLayout.OnRefreshListener, com.google.android.material.navigation.h_2 {
    public final FoodCourtFragment fragment;

    public FoodCourtRefreshListener(FoodCourtFragment foodCourtFragment) {
        this.fragment = foodCourtFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = FoodCourtFragment.initialIndex;
        FoodCourtFragment foodCourtFragment = this.fragment;
        Equality.requireParam(foodCourtFragment, "this$0");
        try {
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding == null) {
                Equality.throwUninitialized("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding.notificationSwitch.setChecked(false);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding2 == null) {
                Equality.throwUninitialized("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding2.refreshLayout.setRefreshing(false);
            FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = foodCourtFragment.mBinding;
            if (foodCourtFragmentBaseBinding3 == null) {
                Equality.throwUninitialized("mBinding");
                throw null;
            }
            foodCourtFragmentBaseBinding3.featuredCard.setVisibility(8);
            foodCourtFragment.getViewModel().loadData();
            LocationDTO locationDTO = AppManager.holder.getInstance().location;
            if (locationDTO != null && Equality.areEqual(locationDTO.getEnableSlots(), Boolean.TRUE)) {
                FoodCourtAdapter2 foodCourtAdapter2 = foodCourtFragment.dateAdapter;
                if (foodCourtAdapter2 != null) {
                    Map map = AppUtils.valueMap;
                    foodCourtAdapter2.items = AppUtils.getNext7Days();
                    foodCourtAdapter2.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
