/*
 * Handles two kinds of callback in one class, chosen by a stored index and target. onRefresh turns
 * off the pull-to-refresh spinner and then reloads the list of the screen held in the target.
 * onConfigureTab names the tabs of the order and slot history pager.
 */
package com.google.android.material.textfield;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.BuzzfeedFragment;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh listener of several lists (cases 14, 16, 17, 19) and the tab titles of the
 * order and slot history (case 18).
 */
public final class j_2 implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
  /**
   * Only onRefresh reads it; onConfigureTab always casts the target to the history fragment.
   */
  public final int a;
  public final Object b;

  public j_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onRefresh() {
    switch (this.a) {
      case 14:
        BuzzfeedFragment buzzfeedFragment = (BuzzfeedFragment) this.b;
        Intrinsics.checkNotNullParameter(buzzfeedFragment, "this$0");
        // The spinner is turned off before the reload is called, and every branch keeps this
        // order.
        buzzfeedFragment.binding.refreshLayout.setRefreshing(false);
        buzzfeedFragment.loadBuzzfeed();
        return;
      case 16:
        PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) this.b;
        Intrinsics.checkNotNullParameter(paymentMethodsActivity, "this$0");
        paymentMethodsActivity.getBinding().swipeRefreshLayout.setRefreshing(false);
        // Mask 6 in the Kotlin $default helper gives the second and third parameters their
        // defaults, so only "list" is passed.
        SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "list", null, null, 6);
        return;
      case 17:
        WalletActivity walletActivity = (WalletActivity) this.b;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        walletActivity.mBinding.refreshWallet.setRefreshing(false);
        walletActivity.viewModel.sendRequest(walletActivity, "getrechargedetails", null, null);
        return;
      // Case 19 and any other index without a branch of its own refresh the order history.
      default:
        OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) this.b;
        Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
        orderHistoryFragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        orderHistoryFragment.loadOrderHistory();
        return;
    }
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    OrderAndSlotHistoryFragment orderAndSlotHistoryFragment = (OrderAndSlotHistoryFragment) this.b;
    Intrinsics.checkNotNullParameter(orderAndSlotHistoryFragment, "this$0");
    Intrinsics.checkNotNullParameter(tab, "tab");
    // Position 0 gets the orders title and every other position the slots title; the text is
    // passed through s.M before it is set.
    String title = orderAndSlotHistoryFragment.getString(position == 0 ? R.string.orders : R.string.slots);
    tab.setText(androidx.core.view.s.M(title));
  }
}
