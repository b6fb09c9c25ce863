/*
 * Wraps one of three profile-screen actions as a Kotlin no-argument function. The action is chosen
 * by an integer kind fixed at construction, so the activity can hand this object to anything
 * expecting a Function0 callback. Kind 0 saves the profile and kind 1 runs the activity's default
 * back handling. Any other kind shows a processing message through the view model, then sends a
 * request to the user-profile endpoint. Every branch returns Unit.
 */
package com.pririnex.daldazo.home.account.profile;

import androidx.appcompat.widget.x;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.utils.AppManager;

import kotlin.Unit;

public final class ProfileActionRunnable implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke(); every value other than 0 and 1 falls into the default branch.
     */
    public final int kind;
    public final ProfileActivity activity;

    public ProfileActionRunnable(ProfileActivity profileActivity, int i) {
        this.kind = i;
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.a_2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileActivity profileActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ProfileActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.saveProfile();
                return unit;
            case 1:
                ProfileActivity.onBackPressedDefault(profileActivity);
                return unit;
            default:
                int i2 = ProfileActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileViewModel profileViewModel = profileActivity.viewModel;
                // The view model is a late-initialised property, so invoking before it is assigned
                // throws rather than sending the request.
                if (profileViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Set before the service check, so the processing message stays shown even when no
                // user service exists and nothing is sent.
                profileViewModel.progressMessage.setValue(profileViewModel.getApplication().getString(R.string.processing_your_request));
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    // One handler instance is registered through trackRequest and also given to
                    // the response wrapper and the request, tagged USER_VERIFY, with an empty
                    // BaseRequest serialised as the body.
                    ProfileResponseHandler profileResponseHandler = new ProfileResponseHandler(profileViewModel, 0);
                    userService.trackRequest(profileResponseHandler);
                    new x(new ServiceResponseHandler(userService, profileResponseHandler, 20), profileResponseHandler, "USER_VERIFY", userService.errorListener).c(3, "v2/app/user/profile", new Gson().toJson(new BaseRequest()));
                }
                return unit;
        }
    }
}
