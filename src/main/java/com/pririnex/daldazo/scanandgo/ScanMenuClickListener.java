/*
 * Handles clicks on the scan menu screen with one listener class whose action code, fixed at
 * construction, picks the behaviour. The cart action starts CartSummaryActivity for request code
 * 1010 and forwards the scanFromCart flag. It also stores an OK result (-1) when any of the three
 * scanFrom flags on the activity is set. The clear action hands over to the view model's
 * confirmation dialog, which does the clearing.
 */
package com.pririnex.daldazo.scanandgo;

import android.content.Intent;
import android.view.View;

import com.pririnex.daldazo.chekout.CartSummaryActivity;

public final class ScanMenuClickListener implements View.OnClickListener {

    public final int action;
    public final ScanMenuActivity activity;

    public ScanMenuClickListener(ScanMenuActivity scanMenuActivity, int action) {
        this.action = action;
        this.activity = scanMenuActivity;
    }

    // 0 closes the screen, 1 opens the cart summary, anything else asks to clear the cart.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        ScanMenuActivity scanMenuActivity = this.activity;
        switch (action) {
            case 0: {
                // Reading the static field makes sure the activity class is initialized.
                int ignored = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                scanMenuActivity.finish();
                return;
            }
            case 1: {
                int ignored = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                Intent intent = new Intent(scanMenuActivity, CartSummaryActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a CartSummaryActivity already in the task
                // instead of stacking a second copy on top of it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("scan from cart", scanMenuActivity.scanFromCart);
                scanMenuActivity.startActivityForResult(intent, 1010);
                // setResult only records the result for the caller; this screen stays open, and
                // with none of the three flags set no result is stored.
                if (scanMenuActivity.scanFromRestaurant || scanMenuActivity.scanFromMenu || scanMenuActivity.scanFromCart) {
                    scanMenuActivity.setResult(-1);
                    return;
                }
                return;
            }
            default: {
                int ignored = ScanMenuActivity.DEFAULT_REQUEST_CODE;
                ScanMenuViewModel scanMenuViewModel = scanMenuActivity.viewModel;
                // Nothing is cleared here; the cart is only emptied if the user confirms in the
                // dialog.
                scanMenuViewModel.showClearCartDialog(scanMenuActivity);
                return;
            }
        }
    }
}
