/*
 * Holds the scanner screen's observable state as LiveData fields created once in the constructor.
 * isLoading, toggleState and hasError start at false. pendingResult starts with no value, so its
 * getValue returns null until something is set.
 */
package com.pririnex.daldazo.home.account.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel2 extends AndroidViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData toggleState;
    public final MutableLiveData pendingResult;
    public final MutableLiveData userTypeData;
    public final MutableLiveData pendingResultAlias;
    public final MutableLiveData hasError;

    public ProfileViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.toggleState = new MutableLiveData(bool);
        this.pendingResult = new MutableLiveData();
        // userTypeData and pendingResultAlias are the same object as pendingResult, so a value set
        // through any of the three reaches observers of all of them.
        this.userTypeData = this.pendingResult;
        this.pendingResultAlias = this.pendingResult;
        this.hasError = new MutableLiveData(bool);
    }
}
