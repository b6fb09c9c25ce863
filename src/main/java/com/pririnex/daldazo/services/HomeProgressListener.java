/*
 * Attached to a NavController so the home page progress bar is hidden when navigation moves to a
 * destination. It holds only the bar it was constructed with.
 */
package com.pririnex.daldazo.services;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class HomeProgressListener implements NavController.OnDestinationChangedListener {

    public final ProgressBar progressBar;

    public HomeProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // hides the home page progress bar on any destination change
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        RemoteConfigurationService service = RemoteConfigurationService.instance;
        ProgressBar homePageProgressBar = this.progressBar;
        // GONE rather than INVISIBLE, so the bar also stops taking layout space.
        homePageProgressBar.setVisibility(View.GONE);
    }

}
