package com.pririnex.daldazo.theme;

import com.pririnex.daldazo.utils.AppManager;

// The type of AppManager's companion: the way in to the one AppManager.
public abstract class AppSession {
    public AppManager getInstance() {
        return AppManager.instance;
    }

    public AppManager getManager() {
        return AppManager.instance;
    }
}
