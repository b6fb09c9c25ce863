/*
 * Handles the dialog buttons for partial order cancellation; the action code picks the outcome.
 * Codes 0 and 1 both dismiss the dialog and navigate back. Any other code, such as the 2 used by
 * the cancel confirmation, cancels the order through the view model and then dismisses. The which
 * argument is ignored, so every button with this listener does the same thing.
 */
package com.pririnex.daldazo.home.history;

import android.content.DialogInterface;

public final class PartialOrderCancelDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PartialOrderCancellationFragment fragment;

    public PartialOrderCancelDialogListener(PartialOrderCancellationFragment partialOrderCancellationFragment, int action) {
        this.action = action;
        this.fragment = partialOrderCancellationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        PartialOrderCancellationFragment fragment = this.fragment;
        if (action == 0) {
            dialogInterface.dismiss();
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        } else if (action == 1) {
            dialogInterface.dismiss();
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            fragment.getViewModel().cancelOrder();
            dialogInterface.dismiss();
        }
    }
}
