package com.pririnex.daldazo.utils;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final com.google.android.material.snackbar.m snackbar;

    public SnackbarActionClickListener(Function0 action, com.google.android.material.snackbar.m snackbar, int kind) {
        this.kind = kind;
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 action = this.action;
        com.google.android.material.snackbar.k_2 snackbar = this.snackbar;
        switch (kind) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                snackbar.a(3);
                return;
            default:
                if (action != null) {
                    action.invoke();
                }
                snackbar.a(3);
                return;
        }
    }
}
