/*
 * Handles the buttons of the notification dialog built in ActivityResultHandler. Index 0 opens
 * this app's system settings page through appSettingsLauncher, and any other index refreshes the
 * notification setting. Both dismiss the dialog after acting.
 */
package com.pririnex.daldazo.home.account.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // This class handles clicks for dialogs in ManagePreferencesActivity.
    // It implements OnClickListener and handles different dialog actions based on the 'action' value.
    public final int action;
    public final ManagePreferencesActivity activity;

    public DialogClickListener(ManagePreferencesActivity managePreferencesActivity, int action) {
        this.action = action;
        this.activity = managePreferencesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentAction = this.action;
        ManagePreferencesActivity managePreferencesActivity = this.activity;
        switch (currentAction) {
            case 0: {
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", managePreferencesActivity.getPackageName(), null);
                intent.setData(uri);
                managePreferencesActivity.appSettingsLauncher.launch(intent, null);
                // The dialog is dismissed only after the settings screen has been launched.
                dialogInterface.dismiss();
                break;
            }
                
            // Covers the negative button, index 1, and any other index.
            default: {
                int statusSuccess2 = ManagePreferencesActivity.STATUS_SUCCESS;
                managePreferencesActivity.updateNotificationSetting();
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
