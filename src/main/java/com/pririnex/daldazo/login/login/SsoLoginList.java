package com.pririnex.daldazo.login.login;

import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.SSOLogin;

import java.util.ArrayList;

// The sign-in buttons of the login screen: the location's SSO providers, then the social logins the screen offers.
// The kind tells the screen's two layouts apart (0 the icon row, 1 the list of the older layout).
public final class SsoLoginList extends ArrayList<SSOLogin> {
    public final int kind;

    public SsoLoginList(LocationDTO location, LoginFragment fragment, int kind) {
        this.kind = kind;
        if (location.getAuthSettings().getSsoLogin() != null) {
            addAll(location.getAuthSettings().getSsoLogin());
        }
        if (fragment.socialLoginOptions != null) {
            addAll(fragment.socialLoginOptions);
        }
    }
}
