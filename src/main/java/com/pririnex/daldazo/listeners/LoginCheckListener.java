package com.pririnex.daldazo.listeners;

/** Gets the sign-in screen's check boxes as they are toggled (the button state updater). */
public interface LoginCheckListener extends ResultListener {
}
