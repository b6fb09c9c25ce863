/*
 * Holds three activity-result handlers; the int type fixed at construction picks one. Type 0
 * ignores the result and hides the fragment's firstInfoView and searchBar. Type 1, on RESULT_OK,
 * stops the refresh indicator, clears the search query and its focus, and reloads the order
 * history. Any other type, if the fragment's shouldRefreshOnResult flag is set and the result code
 * is 100, pushes TRUE into the view model's refreshEvent and resets historyType to 0. The
 * fragment's binding, and the view model for the last handler, must be set before a result
 * arrives.
 */
package com.pririnex.daldazo.home.history;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririnex.daldazo.databinding.SearchListBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final OrderHistoryFragment fragment;

    public OrderHistoryResultCallback(OrderHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.type;
        OrderHistoryFragment orderHistoryFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            // Runs for any result code, including a cancelled one.
            case 0:
                int i2 = OrderHistoryFragment.DEFAULT_HISTORY_TYPE;
                Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
                SearchListBindingBase mBinding = orderHistoryFragment.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The local names mention a geolocation error, but the views hidden are
                // firstInfoView and then searchBar.
                TextView geoLocationErrorMessageTextView = mBinding.firstInfoView;
                Intrinsics.checkNotNullExpressionValue(geoLocationErrorMessageTextView, "geoLocationErrorMessageTextView");
                androidx.core.view.ViewKt.setVisible(geoLocationErrorMessageTextView, false);
                SearchListBindingBase mBinding1 = orderHistoryFragment.binding;
                if (mBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                LinearLayout geoLocationErrorMessage = mBinding1.searchBar;
                Intrinsics.checkNotNullExpressionValue(geoLocationErrorMessage, "geoLocationErrorMessage");
                androidx.core.view.ViewKt.setVisible(geoLocationErrorMessage, false);
                return;
            case 1:
                int i3 = OrderHistoryFragment.DEFAULT_HISTORY_TYPE;
                Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
                // -1 is Activity.RESULT_OK; any other code leaves the screen unchanged.
                if (result.getResultCode() == -1) {
                    try {
                        SearchListBindingBase mBinding2 = orderHistoryFragment.binding;
                        if (mBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        mBinding2.refreshLayout.setRefreshing(false);
                        SearchListBindingBase mBinding3 = orderHistoryFragment.binding;
                        if (mBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // The false argument clears the text without submitting it as a query.
                        mBinding3.searchView.setQuery("", false);
                        SearchListBindingBase mBinding4 = orderHistoryFragment.binding;
                        if (mBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        mBinding4.searchView.clearFocus();
                        // Runs last, after the search field is cleared, so the reload does not
                        // start with the old query still in the field.
                        orderHistoryFragment.loadOrderHistory();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                int i4 = OrderHistoryFragment.DEFAULT_HISTORY_TYPE;
                Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
                // Both conditions are required. For example, code 100 with the flag false does
                // nothing, and the flag true with RESULT_OK does nothing either.
                if (orderHistoryFragment.shouldRefreshOnResult && result.getResultCode() == 100) {
                    OrderAndSlotHistoryViewModel viewModel = orderHistoryFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.refreshEvent.setValue(Boolean.TRUE);
                    // historyType is set back to 0 only after the refresh event is posted.
                    orderHistoryFragment.historyType = 0;
                }
                return;
        }
    }
}
