/*
 * Created by PreferenceAdapter for each bound row with that row's model and position. A toggle
 * writes the new value into the model, then into the adapter list and the activity's
 * preferencesDto list at the same index, and the update request later reads it from there. Turning
 * on "notification_enabled" on API 33 or later without the permission launches the permission
 * request and returns before preferencesDto is updated.
 */
package com.pririnex.daldazo.home.account.preferences;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.pririnex.daldazo.models.account.DynamicPreferencesModel;
import com.pririnex.daldazo.models.account.PrefaranceDTO;
import com.pririnex.daldazo.theme.CustomCheckedChangeListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Stores a toggled switch in the adapter and the activity's preferences;
// turning notifications on first asks for the missing notification permission.
public final class PreferenceSwitchListener implements CustomCheckedChangeListener {
    public final DynamicPreferencesModel preference;
    public final PreferenceAdapter adapter;
    public final int position;

    public PreferenceSwitchListener(DynamicPreferencesModel preference, PreferenceAdapter adapter, int position) {
        this.preference = preference;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        DynamicPreferencesModel preference = this.preference;
        // Rows bound with a null model ignore toggles.
        if (preference == null) return;

        preference.setValue(isChecked);
        if (adapter.preferences != null) {
            // The adapter list is updated without notifyItemChanged, so the row is not rebound;
            // the switch already shows the new state.
            adapter.preferences.set(position, preference);
        }

        ManagePreferencesActivity activity = adapter.host.activity;
        if (Intrinsics.areEqual(preference.getParameter(), "notification_enabled")
                && Intrinsics.areEqual(preference.getValue(), Boolean.TRUE)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // A result other than 0 (PERMISSION_GRANTED) means the notification permission is
            // missing.
            if (sdkInt >= 33 && ContextCompat.checkSelfPermission(activity,
                    "android.permission.POST_NOTIFICATIONS") != 0) {
                int statusSuccess = ManagePreferencesActivity.STATUS_SUCCESS;
                if (sdkInt >= 33) {
                    // The early return leaves preferencesDto untouched; the permission answer
                    // arrives through notificationPermissionLauncher's callback.
                    activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    return;
                }
                return;
            }
        }

        PrefaranceDTO preferencesDto = activity.preferencesDto;
        if (preferencesDto != null) {
            ArrayList<DynamicPreferencesModel> dynamicPreferences = preferencesDto.getDynamicPreferences();
            if (dynamicPreferences != null) {
                // The adapter position is reused as the index here, so both lists must hold the
                // same preferences in the same order, or the wrong item is replaced or set throws.
                dynamicPreferences.set(position, preference);
            }
        }
    }
}
