/*
 * Handles a click for an AlertDialog in one of two modes chosen at construction; both modes end by
 * dismissing the dialog.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.listeners.TextListener;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog alertDialog, int i2) {
        this.mode = i2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.mode;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            // Any mode other than 0 first sends "ViewMenuOnly" to the dialog's listener, if one is
            // set, and then dismisses.
            default:
                TextListener textListener = dialog.listener;
                if (textListener != null) {
                    textListener.onText("ViewMenuOnly");
                }
                dialog.dismiss();
                return;
        }
    }
}
