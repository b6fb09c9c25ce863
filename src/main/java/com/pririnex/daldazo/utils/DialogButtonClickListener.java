/*
 * Click handler for alert dialog buttons. Every kind first closes the dialog and then runs the
 * no-argument callback. The kind value only selects a switch branch; the three branches do the
 * same work, so the callback receives nothing that tells which button was pressed.
 */
package com.pririnex.daldazo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog alertDialog;
    public final Function0 callback;

    public DialogButtonClickListener(AlertDialog alertDialog, Function0 callback, int kind) {
        this.kind = kind;
        this.alertDialog = alertDialog;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 callback = this.callback;
        AppCompatDialog dialog = this.alertDialog;
        // 0: reconfirm dialog, 1: positive button, otherwise: negative button
        switch (kind) {
            case 0:
                {
                    // The dialog is already dismissed when the callback runs, so anything the
                    // callback starts happens after this dialog is closed.
                    dialog.dismiss();
                    callback.invoke();
                    return;
                }
            case 1:
                {
                    Map resourceMap = AppUtils.valueMap;
                    dialog.dismiss();
                    callback.invoke();
                    return;
                }
            default:
                {
                    Map resourceMap = AppUtils.valueMap;
                    dialog.dismiss();
                    callback.invoke();
                    return;
                }
        }
    }
}
