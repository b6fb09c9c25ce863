package com.pririnex.daldazo.login.login;

import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.models.location.SSOLogin;
import com.pririnex.daldazo.utils.AppManager;

import java.util.List;

// A tap on one of the login screen's SSO or social sign-in buttons: the form switches to that way of signing in.
public final class LoginResponseListener implements ResultListener {
    public final LoginFragment fragment;
    public final int kind;

    public LoginResponseListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        SSOLogin login = (SSOLogin) result;
        List<SSOLogin> ssoLogins = AppManager.getInstance().location != null
                ? AppManager.getInstance().location.getAuthSettings().getSsoLogin() : null;
        if (ssoLogins != null && ssoLogins.contains(login)) {
            fragment.viewModel.setScreenState(new SsoLoginResult(login));
        } else {
            fragment.viewModel.setScreenState(new SocialLoginResult(login));
        }
    }
}
