/*
 * Click handler for a two-way confirmation dialog: it reports the choice to a callback as a
 * Boolean, then closes the dialog.
 */
package com.pririnex.daldazo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.daldazo.calendarview.DispatchingLambda;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final AlertDialog dialog;

    /**
     * The callback is kept as a plain Function1 and receives TRUE or FALSE; variant decides which.
     */
    public ConfirmDialogClickListener(DispatchingLambda callback, AlertDialog dialog, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        AppCompatDialog dialog = this.dialog;
        Function1 callback = this.callback;
        // Variant 0 reports a confirmation, any other variant a rejection.
        switch (variant) {
            case 0:
                {
                    // The callback runs before dismissal, so the dialog is still showing while it
                    // executes.
                    callback.invoke(Boolean.TRUE);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    callback.invoke(Boolean.FALSE);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
