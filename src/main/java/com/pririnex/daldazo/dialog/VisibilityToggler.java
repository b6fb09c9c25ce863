/*
 * Runnable that hides the loading view of an AdsWebViewActivity in mode 0 and shows it in any
 * other mode, so the change can be handed to anything that runs a Runnable.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

public final class VisibilityToggler implements Runnable {
    public final int mode;
    public final AdsWebViewActivity activity;

    public VisibilityToggler(AdsWebViewActivity adsWebViewActivity, int i2) {
        this.mode = i2;
        this.activity = adsWebViewActivity;
    }

    @Override
    public final void run() {
        int type = this.mode;
        AdsWebViewActivity activity = this.activity;
        switch (type) {
            case 0:
                // Any exception, such as one from a null loadingView, is caught and ignored,
                // leaving the visibility unchanged.
                try {
                    activity.loadingView.setVisibility(View.GONE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    activity.loadingView.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
