package com.pririnex.daldazo.home.foodcourt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The app update sheet's buttons: 0 "update now" opens the app's store page, 1 "remind me later" closes the sheet. */
public final class AppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateFragment fragment;
    public final int action;

    public AppUpdateClickListener(AppUpdateFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            String packageName = fragment.requireContext().getPackageName();
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return;
        }
        fragment.dismiss();
    }
}
