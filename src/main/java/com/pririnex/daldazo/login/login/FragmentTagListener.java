/*
 * Pairs a fragment with an integer kind for login-link events; the class stores both constructor
 * arguments and overrides no callback of its own.
 */
package com.pririnex.daldazo.login.login;

import androidx.fragment.app.Fragment;

import com.pririnex.daldazo.listeners.LoginLinkListener;
import com.pririnex.daldazo.listeners.ScrollListener;

public final class FragmentTagListener implements LoginLinkListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentTagListener(Fragment fragment, int offerExpandFlag) {
        kind = offerExpandFlag;
        this.fragment = fragment;
    }
}
