package com.pririnex.daldazo.listeners;

/** Gets the links tapped in the sign-in screen's check texts (the fragment tag listener). */
public interface LoginLinkListener extends ScrollListener {
}
