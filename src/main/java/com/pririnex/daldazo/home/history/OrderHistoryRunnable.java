/*
 * Runnable whose case index picks an action on an OrderHistoryFragment: reloading the history, or
 * hiding one of two location messages.
 */
package com.pririnex.daldazo.home.history;

// Cases 0 and 1: the history is loaded again; case 2: the location error hides; case 3: the
// location permission error hides.
public final class OrderHistoryRunnable implements Runnable {
    public final OrderHistoryFragment fragment;
    public final int action;

    public OrderHistoryRunnable(OrderHistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        OrderHistoryFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
            case 1:
                // Reloads only while the fragment is attached to its activity; otherwise this case
                // does nothing.
                if (fragment.isAdded()) {
                    fragment.loadOrderHistory();
                }
                return;
            case 2:
                // 8 is View.GONE, which hides the view and frees its space in the layout.
                fragment.mBinding.geoLocationErrorMessageTextView.setVisibility(8);
                return;
            default:
                fragment.mBinding.geoLocationErrorMessage.setVisibility(8);
                return;
        }
    }
}
