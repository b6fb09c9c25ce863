/*
 * Holds the observable state for the web-app screen: LiveData for progress, URL, a downloaded
 * file, a loading flag and user-facing messages, plus an SSO login response. WebAppCallback2 posts
 * into fileLiveData, loadingLiveData and messageLiveData. Observers may subscribe through either
 * those fields or their Updates aliases, since each pair refers to one object.
 */
package com.pririnex.daldazo.webutils;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pririnex.daldazo.models.login.SSOLoginResponse;
import kotlin.jvm.internal.Intrinsics;


public final class WebAppViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData progressLiveData;
    public final MutableLiveData urlLiveData;
    public final MutableLiveData fileLiveData;
    // The *Updates fields expose the same instances as the live data above them.
    public final MutableLiveData fileUpdates;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loadingUpdates;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData messageUpdates;
    /**
     * A plain field, not LiveData, so assigning it notifies no observer.
     */
    public SSOLoginResponse ssoLoginResponse;

    public WebAppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNull(application);
        this.progressLiveData = new MutableLiveData();
        this.urlLiveData = new MutableLiveData();
        this.fileLiveData = new MutableLiveData();
        this.fileUpdates = this.fileLiveData;
        this.loadingLiveData = new MutableLiveData();
        this.loadingUpdates = this.loadingLiveData;
        this.messageLiveData = new MutableLiveData();
        this.messageUpdates = this.messageLiveData;
    }

}
