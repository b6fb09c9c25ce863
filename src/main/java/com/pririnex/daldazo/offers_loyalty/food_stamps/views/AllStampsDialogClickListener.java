/*
 * Routes the taps in AllCollectedStampsDialogFragment to its listener, choosing the behaviour by
 * the action code fixed at construction.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views;

import android.view.View;

public final class AllStampsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AllCollectedStampsDialogFragment dialog;

    public AllStampsDialogClickListener(AllCollectedStampsDialogFragment allCollectedStampsDialogFragment, int i) {
        this.action = i;
        this.dialog = allCollectedStampsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Example: the action button (0) dismisses and first reports onSelectionChanged(false)
        // unless the count is hidden; the message line (1) always reports true and then dismisses;
        // the footer (2, or any other code) opens the stamp through onFoodStampClicked and leaves
        // the dialog open.
        switch (this.action) {
            case 0:
                AllCollectedStampsDialogFragment allCollectedStampsDialogFragment = this.dialog;
                if (!allCollectedStampsDialogFragment.hideStampCount) {
                    allCollectedStampsDialogFragment.listener.onSelectionChanged(false);
                }
                allCollectedStampsDialogFragment.dismiss();
                return;
            case 1:
                AllCollectedStampsDialogFragment allCollectedStampsDialogFragment2 = this.dialog;
                allCollectedStampsDialogFragment2.listener.onSelectionChanged(true);
                allCollectedStampsDialogFragment2.dismiss();
                return;
            default:
                AllCollectedStampsDialogFragment allCollectedStampsDialogFragment3 = this.dialog;
                allCollectedStampsDialogFragment3.listener.onFoodStampClicked(allCollectedStampsDialogFragment3.stamp);
                return;
        }
    }
}
