/*
 * Response listener for a LoginViewModel. It clears the loading flag first, then either shows the
 * server message as an error or sends the user to HomeDashboardActivity through
 * RemoteConfigurationService.
 */
package com.pririnex.daldazo.login.login;

import android.content.Intent;

import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.services.RemoteConfigurationService;

// The answer to the social sign-in's token (v2/app/token/jwt): signed in, the app goes home; otherwise the error shows.
public final class LoginCallbackHandler implements ResponseListener {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginCallbackHandler(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void responseHandler(String action, int status, String message, Response response) {
        // postValue lets this answer arrive off the main thread.
        viewModel.isLoading.postValue(Boolean.FALSE);
        if (status != 0) {
            // A null message is shown as an empty error.
            viewModel.showError(message != null ? message : "");
            return;
        }
        RemoteConfigurationService.redirectToScreen(viewModel.applicationContext, HomeDashboardActivity.class, "on_boarding_flow",
                intent -> {
                    // NEW_TASK together with CLEAR_TASK drops the login screens from the back
                    // stack, so Back cannot return to them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
