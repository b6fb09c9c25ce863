/*
 * Chrome client whose progress handling depends on a mode. Mode 0 ignores progress, mode 1 writes
 * the percentage into the progress dialog of a SodexoPaymentWebViewActivity, and other modes defer
 * to WebChromeClient. Window creation is always left to the base class.
 */
package com.pririnex.daldazo.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;


public final class PaymentChromeClient
        extends WebChromeClient {
    public final int mode;
    public final Activity activity;

    public PaymentChromeClient(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.mode) {
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                // Mode 1 casts the activity, so it must only be built with a
                // SodexoPaymentWebViewActivity, or a ClassCastException is thrown. A null dialog
                // skips the update. Example: newProgress 40 shows "Loading 40%".
                ProgressDialog progressDialog = ((SodexoPaymentWebViewActivity) this.activity).progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading " + newProgress + "%");
                }

                return;
            }
            default:
                super.onProgressChanged(view, newProgress);
        }
    }
}
