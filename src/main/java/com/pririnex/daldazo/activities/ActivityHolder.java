/*
 * Routes search-box and camera-torch callbacks to one of two screens chosen by kind. Kind 2 passes
 * typed text to a sub-menu's extras filter and rebuilds its list. Kind 1 copies the torch on/off
 * state into a scan screen's isMenuLoading value, and any other kind ignores both callbacks. The
 * activity passed in must be the screen type that matches its kind, or the cast throws.
 */
package com.pririnex.daldazo.activities;

import androidx.appcompat.widget.SearchView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.submenu.SubMenuActivity;

public final class ActivityHolder implements SearchView.OnQueryTextListener, DecoratedBarcodeView.TorchListener {
    public final BaseAppActivity activity;
    public final int kind;

    public ActivityHolder(BaseAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // the sub-menu's filter box (kind 2) narrows the options to the typed text
    @Override
    public boolean onQueryTextChange(String newText) {
        if (kind == 2) {
            SubMenuActivity subMenuActivity = (SubMenuActivity) activity;
            // A null query is passed on as an empty string.
            subMenuActivity.viewModel.filterExtras(newText == null ? "" : newText);
            subMenuActivity.setupAdapter();
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting is handled exactly like typing.
        return onQueryTextChange(query);
    }

    // the scanner's torch (kind 1): the screen's torch state follows the camera
    @Override
    public void onTorchOn() {
        updateTorchState(true);
    }

    @Override
    public void onTorchOff() {
        updateTorchState(false);
    }

    private void updateTorchState(boolean on) {
        if (kind == 1) {
            ScanAndGoActivity scanAndGoActivity = (ScanAndGoActivity) activity;
            // Writes only when the stored value differs, so observers are not notified without a
            // change: if true is stored and the torch turns on, no call is made. A null stored
            // value counts as different.
            if (!Boolean.valueOf(on).equals(scanAndGoActivity.mViewModel.isMenuLoading.getValue())) {
                scanAndGoActivity.mViewModel.isMenuLoading.setValue(on);
            }
        }
    }
}
