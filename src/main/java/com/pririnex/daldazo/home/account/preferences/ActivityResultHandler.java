/*
 * Receives the results from the activity's launchers, and the action index selects how each result
 * is read. Index 0 saves an empty preferences object when the result code is RESULT_OK, and closes
 * the activity for any other code. Index 1 refreshes the notification setting. Index 2 shows the
 * empty text only while notification permission is missing. Any other index takes the Boolean
 * answer from a permission request, reacts to it, and records it in the "appNotification" shared
 * preferences.
 */
package com.pririnex.daldazo.home.account.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.SwitchButtonListBinding;
import com.pririnex.daldazo.models.account.DynamicPreferencesModel;
import com.pririnex.daldazo.models.account.PrefaranceDTO;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {

    // Receives the results of ManagePreferencesActivity's activity result launchers;
    // the action value tells which launcher the result belongs to.
    public final int action;
    public final ManagePreferencesActivity activity;

    public ActivityResultHandler(ManagePreferencesActivity managePreferencesActivity, int action) {
        this.action = action;
        this.activity = managePreferencesActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int action = this.action;
        ManagePreferencesActivity managePreferencesActivity = this.activity;
        switch (action) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                // -1 is Activity.RESULT_OK; when it comes back but no user service exists, nothing
                // is saved and the activity stays open.
                if (result.getResultCode() == -1) {
                    UserService userService = AppManager.holder.getInstance().userService;
                    if (userService != null) {
                        userService.savePreferences(managePreferencesActivity,
                                new PrefaranceDTO(false, "", new ArrayList<DynamicPreferencesModel>()));
                    }
                    return;
                }
                managePreferencesActivity.finish();
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                managePreferencesActivity.updateNotificationSetting();
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                if (managePreferencesActivity.hasNotificationPermission()) {
                    SwitchButtonListBinding binding =
                        managePreferencesActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    SwitchButtonListBinding binding =
                        managePreferencesActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // The default branch expects a Boolean; a null result would throw when it is
                // unboxed in the if below.
                Boolean isGranted = (Boolean) obj;
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                // The setting is refreshed for every answer, and a second time when permission was
                // granted.
                managePreferencesActivity.updateNotificationSetting();
                if (isGranted) {
                    Toast.makeText(managePreferencesActivity.getApplicationContext(), 
                        R.string.notification_enable_alert_message, Toast.LENGTH_SHORT).show();
                    managePreferencesActivity.updateNotificationSetting();
                } else {
                    Context applicationContext = managePreferencesActivity.getApplicationContext();
                    // -1 means the permission answer was never stored before
                    if (applicationContext.getSharedPreferences("appNotification", 0)
                            .getInt("notification_permission_given", -1) != -1) {
                        AlertDialog.Builder builder =
                            new AlertDialog.Builder(managePreferencesActivity, R.style.AlertDialogTheme);
                        builder.setTitle(R.string.notification_disable_alert_message);
                        builder.setMessage(R.string.notification_turn_on_message);
                        builder.setCancelable(false);
                        // The positive button sends the user to app settings, and the negative one
                        // only refreshes the notification setting (see DialogClickListener).
                        builder.setPositiveButton(R.string.action_settings, new DialogClickListener(managePreferencesActivity, 0));
                        builder.setNegativeButton(R.string.cancel, new DialogClickListener(managePreferencesActivity, 1));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
                // The answer is written after the check above; writing it first would make even
                // the first denial show the dialog.
                Context applicationContext2 = managePreferencesActivity.getApplicationContext();
                int state = isGranted.booleanValue() ? 1 : 0;
                SharedPreferences.Editor editor = applicationContext2.getSharedPreferences("appNotification", 0)
                        .edit();
                editor.putInt("notification_permission_given", state);
                // apply writes to the private preferences file in the background, so later reads
                // in this process already see the new value.
                editor.apply();
                return;
            }
        }
    }
}
