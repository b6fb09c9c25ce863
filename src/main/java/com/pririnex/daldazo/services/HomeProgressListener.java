package com.pririnex.daldazo.services;

import android.view.View;
import android.widget.ProgressBar;

import androidx.navigation.n;
import androidx.navigation.p;
import androidx.navigation.u;

public final class HomeProgressListener implements n {

    public final ProgressBar progressBar;

    public HomeProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // hides the home page progress bar on any destination change
    @Override
    public final void a(p controller, u destination) {
        RemoteConfigurationService service = RemoteConfigurationService.instance;
        ProgressBar homePageProgressBar = this.progressBar;
        homePageProgressBar.setVisibility(View.GONE);
    }

}
