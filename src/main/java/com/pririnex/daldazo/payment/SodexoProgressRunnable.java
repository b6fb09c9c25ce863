/*
 * Drives the progress dialog of a SodexoPaymentWebViewActivity and is posted through
 * runOnUiThread. Mode 0 shows it with a verifying message, mode 1 shows it with a processing
 * message, and any other mode dismisses it. The activity posts mode 0 when a page URL contains its
 * response URL, mode 1 for other page starts, and mode 2 when a page finishes.
 */
package com.pririnex.daldazo.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import kotlin.jvm.internal.Intrinsics;


public final class SodexoProgressRunnable
        implements Runnable {
    public final int mode;
    public final SodexoPaymentWebViewActivity activity;

    public SodexoProgressRunnable(SodexoPaymentWebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SodexoPaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    // The dialog is read when the runnable runs; if onCreate has not created it
                    // yet, nothing happens. Any exception from the dialog is printed and
                    // swallowed.
                    ProgressDialog progressDialog = target.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setMessage("Verifying Payment..");
                    }
                    Dialog dialog = target.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 1: {
                SodexoPaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    ProgressDialog progressDialog = target.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setMessage("Processing Payment..");
                    }
                    Dialog dialog = target.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            default: {
                SodexoPaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    // Every mode other than 0 and 1 dismisses the dialog, so mode 2 from
                    // onInputSubmitted hides it after each page finishes.
                    Dialog dialog = target.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
