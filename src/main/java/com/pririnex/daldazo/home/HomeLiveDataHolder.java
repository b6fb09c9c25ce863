/*
 * Shares one app-wide MutableLiveData, which starts with no value.
 */
package com.pririnex.daldazo.home;

import androidx.lifecycle.MutableLiveData;

public abstract class HomeLiveDataHolder {
    public static final MutableLiveData liveData = new MutableLiveData<>();
}
