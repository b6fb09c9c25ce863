/*
 * LiveData observer that drives the history fragment's progress bar by case index. Case 0 hides
 * the bar on any value; other cases show it only for exactly TRUE.
 */
package com.pririnex.daldazo.home.history;

import androidx.lifecycle.Observer;

// Case 0: the history arrived; case 1: the history is loading or not.
public final class HistoryObserver implements Observer<Object> {
    public final OrderAndSlotHistoryFragment fragment;
    public final int action;

    public HistoryObserver(OrderAndSlotHistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                fragment.mBinding.progressBar.setVisibility(8);
                return;
            default:
                // 0 is View.VISIBLE and 8 is View.GONE, so a null or FALSE value hides the bar.
                fragment.mBinding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? 0 : 8);
                return;
        }
    }
}
