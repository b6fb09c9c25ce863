/*
 * Adds nothing to ProfileFieldAdapter; it passes the resources, field list and callback to that
 * constructor unchanged.
 */
package com.pririnex.daldazo.home.account.profile;

import android.content.res.Resources;

import java.util.ArrayList;

// The profile screen's field list (ProfileFieldAdapter)
public final class FieldAdapter extends ProfileFieldAdapter {
    public FieldAdapter(Resources resources, ArrayList fields, ProfileFieldListener activityCallback) {
        super(resources, fields, activityCallback);
    }
}
