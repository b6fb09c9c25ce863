package com.pririnex.daldazo.home.account.profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// The results of ProfileActivity's three launchers. Kind 1 is the guest sign-in the profile asks for: signed in, the
// profile is loaded again; turned back, the screen closes. Kind 2 is the user type read from a cafeteria's QR code
// (UserAuthenticationActivity): it fills the scannable field, saved with the profile. Kind 0 does nothing.
public final class ProfileResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileResultCallback(ProfileActivity profileActivity, int kind) {
        this.kind = kind;
        this.activity = profileActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (this.kind == 2 && result.getResultCode() == -1 && result.getData() != null) {
            for (com.pririnex.daldazo.models.location.Field field : this.activity.fieldAdapter.fields) {
                if (Boolean.TRUE.equals(field.getScannable())) {
                    field.setValue(result.getData().getStringExtra("QRCode"));
                }
            }
            this.activity.fieldAdapter.notifyDataSetChanged();
        }
        if (this.kind != 1) {
            return;
        }
        if (result.getResultCode() == -1) {
            this.activity.viewModel.refreshProfile();
        } else {
            this.activity.finish();
        }
    }
}
