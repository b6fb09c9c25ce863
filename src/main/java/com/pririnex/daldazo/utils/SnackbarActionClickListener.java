/*
 * Snackbar action handler: it runs the optional action, then dismisses the snackbar. Both values
 * of kind behave the same.
 */
package com.pririnex.daldazo.utils;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final Snackbar snackbar;

    public SnackbarActionClickListener(Function0 action, Snackbar snackbar, int kind) {
        this.kind = kind;
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 action = this.action;
        BaseTransientBottomBar snackbar = this.snackbar;
        switch (kind) {
            case 0:
                // A null action still dismisses the snackbar.
                if (action != null) {
                    action.invoke();
                }
                snackbar.dismiss();
                return;
            default:
                if (action != null) {
                    action.invoke();
                }
                snackbar.dismiss();
                return;
        }
    }
}
