/*
 * Handles clicks on the checkout success screen, with the behaviour picked by an integer passed in
 * at construction. Selector 0 empties the cart's item map and goes back, and 1 marks the app
 * session active and goes back. Selector 2 moves the activity's QR pager back one page, and any
 * other value moves it forward one page. Both pager branches read the activity's binding on every
 * access, so the binding must be set before any click or Intrinsics throws. After a move, the
 * branches push the 1-based page number to the view model and pass the indicator text view to
 * focusAfterDelay with a delay of 0.
 */
package com.pririnex.daldazo.chekout.views;

import android.view.View;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel2;
import com.pririnex.daldazo.databinding.MainScreenBinding;
import com.pririnex.daldazo.utils.AppManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOutSuccessClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the default forward-paging branch.
     */
    public final int field;
    public final CheckOutSuccessActivity activity;

    public CheckOutSuccessClickListener(CheckOutSuccessActivity activity, int field) {
        this.field = field;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.field;
        CheckOutSuccessActivity activity = this.activity;
        switch (type) {
            case 0: {
                // A fresh empty LinkedHashMap replaces the old one, so every cart item is dropped
                // before the screen closes.
                CartV2.instance.cartItems = new java.util.LinkedHashMap<>();
                activity.onBackPressed();
                return;
            }
            case 1: {
                AppManager.Companion.getInstance().isSessionActive = true;
                activity.onBackPressed();
                return;
            }
            case 2: {
                // Step the QR pager back by one page
                CheckoutViewModel2 viewModel = activity.getViewModel();
                MainScreenBinding binding = activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The indicator is refreshed with the current 1-based position before any move;
                // for example, pager index 2 shows 3.
                viewModel.updateQrIndicator(binding.qrViewPager.getCurrentItem() + 1);
                MainScreenBinding binding1 = activity.mBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int currentItem = binding1.qrViewPager.getCurrentItem();
                // Only pages after the first can step back; for example, index 3 becomes 2 and the
                // indicator then shows 3.
                if (currentItem > 0) {
                    currentItem--;
                    MainScreenBinding binding2 = activity.mBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding2.qrViewPager.setCurrentItem(currentItem);
                    CheckoutViewModel2 viewModel1 = activity.getViewModel();
                    MainScreenBinding binding3 = activity.mBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    viewModel1.updateQrIndicator(binding3.qrViewPager.getCurrentItem() + 1);
                    MainScreenBinding binding4 = activity.mBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View indicator = binding4.qrIndicatorTextView;
                    com.pririnex.daldazo.utils.AccessibilityUtilsKt.focusAfterDelay(indicator, 0L);
                } else if (currentItem == 0) {
                    MainScreenBinding binding2 = activity.mBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding2.qrViewPager.setCurrentItem(currentItem);
                }
                return;
            }
            default: {
                // Advance the QR pager by one page
                MainScreenBinding binding = activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The next index comes from the current one; for example, index 1 becomes 2, which
                // the indicator later shows as 3.
                int nextItem = binding.qrViewPager.getCurrentItem() + 1;
                MainScreenBinding binding1 = activity.mBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding1.qrViewPager.setCurrentItem(nextItem);
                CheckoutViewModel2 viewModel = activity.getViewModel();
                MainScreenBinding binding2 = activity.mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The indicator reads the pager position after setCurrentItem, so it shows the
                // page the pager actually reports rather than nextItem.
                viewModel.updateQrIndicator(binding2.qrViewPager.getCurrentItem() + 1);
                MainScreenBinding binding3 = activity.mBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View indicator = binding3.qrIndicatorTextView;
                com.pririnex.daldazo.utils.AccessibilityUtilsKt.focusAfterDelay(indicator, 0L);
                return;
            }
        }
    }
}
