/*
 * Listener whose secondary action saves a credentials JSON string into the app database after
 * dropping two identifying fields, and whose primary action does nothing. The JSON text and the
 * database helper are fixed at construction, so what gets saved is the string given then.
 */
package com.pririnex.daldazo.database;

import com.pririnex.daldazo.listeners.ActionListener;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserCredentialsSaver implements ActionListener {
    public final AppDatabaseHelper store;
    public final String json;

    public UserCredentialsSaver(String json, AppDatabaseHelper store) {
        this.json = json;
        this.store = store;
    }

    @Override
    public final void onPrimaryAction() {
    }

    // Stores the credentials without the mobile number and user id.
    @Override
    public final void onSecondaryAction() {
        try {
            // Malformed JSON throws JSONException, which is caught and printed, and then nothing
            // is written.
            JSONObject credentials = new JSONObject(this.json);
            // Removing an absent key does nothing, so input that lacks either field is still
            // saved.
            credentials.remove("mobilenumber");
            credentials.remove("userid");
            AppDatabaseHelper databaseHelper = this.store;
            String value = credentials.toString();
            Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
            // The trimmed JSON text is stored under the usercred key.
            databaseHelper.putAppValue("usercred", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
