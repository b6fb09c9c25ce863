/*
 * Hides the order history content layout. If the fragment is attached and the message is not
 * empty, it also shows the message in an alert with an empty title.
 */
package com.pririnex.daldazo.home.history;

import com.pririnex.daldazo.databinding.SearchListBindingBase;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHandler {
    public final OrderHistoryFragment fragment;

    public ErrorMessageHandler(OrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public final void showError(String message) {
        OrderHistoryFragment frag = this.fragment;

        // Throws an uninitialized-property exception if the fragment's binding is not set yet,
        // before anything is hidden.
        SearchListBindingBase mBinding = frag.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        mBinding.contentLayout.setVisibility(8);

        // The content stays hidden even when no alert is shown; a null message throws here from
        // length().
        if (frag.isAdded() && message.length() != 0) {
            AppUtils.showAlertDialog(frag.requireActivity(), "", message);
        }
    }
}
