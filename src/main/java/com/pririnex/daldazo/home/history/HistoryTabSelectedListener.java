/*
 * Moves the history fragment's view pager to the page whose index equals the tapped tab's
 * position. Unselecting or reselecting a tab does nothing.
 */
package com.pririnex.daldazo.home.history;

import com.google.android.material.tabs.TabLayout;

// Shows the page of the tab picked.
public final class HistoryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final OrderAndSlotHistoryFragment fragment;

    public HistoryTabSelectedListener(OrderAndSlotHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab index passes straight through as the page index, so tab order must match page
        // order.
        fragment.mBinding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
