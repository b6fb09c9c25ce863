/*
 * One click listener for both buttons of AutomatedLogoutDialog, with the action number choosing
 * the behaviour.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.utils.AppUtils;

public final class AutomatedLogoutClickListener implements View.OnClickListener {

    public final int action;
    public final AutomatedLogoutDialog dialog;

    public AutomatedLogoutClickListener(AutomatedLogoutDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0 falls to the default branch, which dismisses the dialog before
        // calling AppUtils.logout().
        switch (action) {
            case 0: // close icon
                {
                    dialog.dismiss();
                    return;
                }
            default: // the alert's button: the session has ended, sign out and start again
                {
                    dialog.dismiss();
                    AppUtils.logout();
                    return;
                }
        }
    }
}
