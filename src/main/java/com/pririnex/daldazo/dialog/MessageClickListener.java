/*
 * Click handler that opens an alert with the title and message it was built with, using the
 * context of the confirmation dialog it holds.
 */
package com.pririnex.daldazo.dialog;

import android.content.Context;
import android.view.View;

import com.pririnex.daldazo.utils.AppUtils;

public final class MessageClickListener implements View.OnClickListener {

    public final int action;
    public final PreOrderConfirmationDialog dialog;
    public final String title;
    public final String message;

    public MessageClickListener(PreOrderConfirmationDialog dialog, String title, String message, int action) {
        this.action = action;
        this.dialog = dialog;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Every action value ends in the same alert call, so the action number does not change
        // what the user sees.
        switch (action) {
            case 0:
                {
                    // The context is read from the dialog when the click happens, not when the
                    // handler is built, so the alert uses whatever context the dialog holds at
                    // that moment.
                    Context context = dialog.context;
                    Boolean flag = Boolean.FALSE;
                    AppUtils.showAlertDialog(context, title, message, false, false, null, null, flag);
                    return;
                }
            default:
                {
                    Context context = dialog.context;
                    Boolean flag = Boolean.FALSE;
                    AppUtils.showAlertDialog(context, title, message, false, false, null, null, flag);
                    return;
                }
        }
    }
}
