package com.pririnex.daldazo.offers_loyalty.offer_and_reward;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.d_2;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.OffersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OffersTabSelectedListener implements d_2 {

    public final OffersAndDiscountsActivity activity;

    public OffersTabSelectedListener(OffersAndDiscountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        Integer position = tab != null ? tab.d : null;
        OffersAndDiscountsActivity activity = this.activity;

        if (position != null && position.intValue() == 0) {
            if (Intrinsics.areEqual(activity.loyaltyAndPromotions, true)) {
                OffersViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OffersViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.discounts);
                }
            } else {
                OffersViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OffersViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.items);
                }
            }
            activity.showRewardsTab(false);
        } else if (position != null && position.intValue() == 1) {
            if (Intrinsics.areEqual(activity.loyaltyAndPromotions, true)) {
                OffersViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OffersViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.burningPoints);
                }
            } else {
                OffersViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OffersViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.rewards);
                }
            }
            activity.showRewardsTab(true);
        }
    }
}
