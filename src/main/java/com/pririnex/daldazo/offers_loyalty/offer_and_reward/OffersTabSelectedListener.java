/*
 * Pushes one of four lists from the activity's view model into its rewardsResult whenever a tab is
 * selected, then tells the activity whether to show the rewards tab. Which list is used depends on
 * the tab position and on the activity's loyaltyAndPromotions flag: tab 0 uses discounts or items,
 * and tab 1 uses burningPoints or rewards. Any other position does nothing. The activity's fields
 * are read again on each selection, so changes made after the listener was built take effect.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward;

import com.google.android.material.tabs.TabLayout;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.OfferListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OffersTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final OffersAndDiscountsActivity activity;

    public OffersTabSelectedListener(OffersAndDiscountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives a null position, so neither branch runs and nothing changes.
        Integer position = tab != null ? tab.getPosition() : null;
        OffersAndDiscountsActivity activity = this.activity;

        if (position != null && position.intValue() == 0) {
            // Comparing the flag against true with areEqual means a null flag counts as false, so
            // the items list is chosen.
            if (Intrinsics.areEqual(activity.loyaltyAndPromotions, true)) {
                OfferListViewModel viewModel = activity.viewModel;
                // If the view model or its rewardsResult is still null, the list is skipped, but
                // showRewardsTab still runs below.
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OfferListViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.discounts);
                }
            } else {
                OfferListViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OfferListViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.items);
                }
            }
            // Position 0 hides the rewards view and position 1 shows it, whether or not a list was
            // pushed.
            activity.showRewardsTab(false);
        } else if (position != null && position.intValue() == 1) {
            // With the flag true this tab shows burningPoints; otherwise it shows rewards.
            if (Intrinsics.areEqual(activity.loyaltyAndPromotions, true)) {
                OfferListViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OfferListViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.burningPoints);
                }
            } else {
                OfferListViewModel viewModel = activity.viewModel;
                if (viewModel != null && viewModel.rewardsResult != null) {
                    OfferListViewModel viewModel2 = activity.viewModel;
                    activity.viewModel.rewardsResult.setValue(viewModel2 == null ? null : viewModel2.rewards);
                }
            }
            activity.showRewardsTab(true);
        }
    }

    /**
     * Unselecting or reselecting a tab does nothing, so tapping the current tab again does not
     * refresh its list.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
