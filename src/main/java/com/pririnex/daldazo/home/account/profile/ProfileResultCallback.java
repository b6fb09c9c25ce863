package com.pririnex.daldazo.home.account.profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// The results of ProfileActivity's three launchers. Kind 1 is the guest sign-in the profile asks for: signed in, the
// profile is loaded again; turned back, the screen closes. The code launches only that one; kinds 0 and 2 do nothing.
public final class ProfileResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileResultCallback(ProfileActivity profileActivity, int kind) {
        this.kind = kind;
        this.activity = profileActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (this.kind != 1) {
            return;
        }
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
            this.activity.viewModel.refreshProfile();
        } else {
            this.activity.finish();
        }
    }
}
