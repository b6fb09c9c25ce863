/*
 * Carries the activity reference that PreferenceSwitchListener reaches through the adapter.
 */
package com.pririnex.daldazo.home.account.preferences;

public final class PreferencesHost {
    public final ManagePreferencesActivity activity;

    public PreferencesHost(ManagePreferencesActivity activity) {
        this.activity = activity;
    }
}
