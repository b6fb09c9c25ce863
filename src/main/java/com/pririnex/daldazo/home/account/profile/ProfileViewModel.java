/*
 * Holds the profile screen's state as LiveData fields and fetches the current user's profile from
 * the user service. The constructor calls refreshProfile, which calls loadProfile, so a request
 * goes out as soon as the view model is created. loadProfile first posts a loading message, then
 * sends a ProfileGetRequest to v2/app/user/profile through a ProfileResponseHandler bound to this
 * view model. Exceptions raised while building or sending the request are printed and swallowed.
 */
package com.pririnex.daldazo.home.account.profile;

import com.pririnex.daldazo.models.User;

import android.app.Application;

import androidx.appcompat.widget.x;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.account.ProfileGetRequest;
import com.pririnex.daldazo.utils.AppManager;

public final class ProfileViewModel extends androidx.lifecycle.AndroidViewModel {
    public boolean refreshPending;
    public final MutableLiveData<User> userData = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData profileLoadState = new MutableLiveData();
    public final MutableLiveData progressMessage = new MutableLiveData();
    public final MutableLiveData successMessage = new MutableLiveData();
    public final MutableLiveData passwordResult = new MutableLiveData();
    public final MutableLiveData qrCodeState = new MutableLiveData();
    /**
     * errorMessageLiveData and errorLiveData point to the same object as errorMessage. They are
     * not separate streams, so a value set through one is seen through all three.
     */
    public final MutableLiveData errorMessageLiveData = errorMessage;
    public final MutableLiveData errorLiveData = errorMessage;
    /**
     * Points to the same object as profileLoadState.
     */
    public final MutableLiveData profileLoadStateLiveData = profileLoadState;

    public ProfileViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNull(application);
        // Runs during construction, so the first profile fetch starts as soon as the view model
        // exists.
        refreshProfile();
    }

    public final void loadProfile() {
        try {
            // LiveData.setValue must run on the main thread, so loadProfile has to be called from
            // it. The message is set even if the user service turns out to be null and no request
            // is sent.
            this.progressMessage.setValue(getApplication().getString(R.string.progress_loading_profile));
            UserService userService = AppManager.holder.getInstance().userService;
            if (userService != null) {
                // The handler gets this view model and kind 1. The same instance goes to
                // trackRequest, the ResponseDispatcher wrapper and the request, which is tagged
                // PROFILE.
                ProfileResponseHandler profileResponseHandler = new ProfileResponseHandler(this, 1);
                ProfileGetRequest profileGetRequest = new ProfileGetRequest();
                userService.trackRequest(profileResponseHandler);
                new x(new ResponseDispatcher(userService, profileResponseHandler, 7), profileResponseHandler, "PROFILE", userService.errorListener).c(0, "v2/app/user/profile", new Gson().toJson(profileGetRequest));
            }
        } catch (Exception e) {
            // After a failure the loading message stays set, because nothing here clears it.
            e.printStackTrace();
        }
    }

    public final void refreshProfile() {
        try {
            loadProfile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
