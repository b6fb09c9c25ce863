/*
 * Routes the taps in PartiallyCollectedStampDialogFragment to its listener, choosing by the action
 * code fixed at construction, with the same three behaviours as AllStampsDialogClickListener.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views;

import android.view.View;

public final class PartialStampsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PartiallyCollectedStampDialogFragment dialog;

    public PartialStampsDialogClickListener(PartiallyCollectedStampDialogFragment partiallyCollectedStampDialogFragment, int i) {
        this.action = i;
        this.dialog = partiallyCollectedStampDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Example: the close button (0) dismisses and first sends onSelectionChanged(false) only
        // when the skip line is shown; the skip line (1) sends true and then dismisses; the
        // know-more text (2, or any other code) calls onFoodStampClicked with the dialog's stamp
        // and keeps the dialog shown.
        switch (this.action) {
            case 0:
                PartiallyCollectedStampDialogFragment partiallyCollectedStampDialogFragment = this.dialog;
                if (!partiallyCollectedStampDialogFragment.hideStampCount) {
                    partiallyCollectedStampDialogFragment.listener.onSelectionChanged(false);
                }
                partiallyCollectedStampDialogFragment.dismiss();
                return;
            case 1:
                PartiallyCollectedStampDialogFragment partiallyCollectedStampDialogFragment2 = this.dialog;
                partiallyCollectedStampDialogFragment2.listener.onSelectionChanged(true);
                partiallyCollectedStampDialogFragment2.dismiss();
                return;
            default:
                PartiallyCollectedStampDialogFragment partiallyCollectedStampDialogFragment3 = this.dialog;
                partiallyCollectedStampDialogFragment3.listener.onFoodStampClicked(partiallyCollectedStampDialogFragment3.stamp);
                return;
        }
    }
}
