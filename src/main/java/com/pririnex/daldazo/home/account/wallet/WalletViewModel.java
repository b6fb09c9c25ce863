/*
 * Holds the wallet screen's observable state and sends wallet requests through the session's user
 * service. Each request first sets the loading flag, then passes a WalletResponseHandler tied to
 * the task and activity to receive the reply. One session token is shared between calls.
 * sendRequest makes a new one for most tasks but keeps the current one for verifyrecharge and
 * getrechargedetails, and verifyRecharge always keeps it, so a verification carries the token of
 * the request before it.
 */
package com.pririnex.daldazo.home.account.wallet;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WalletViewModel extends AndroidViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData rechargeDetails;
    public final MutableLiveData transactionState;
    public final MutableLiveData errorMessage;
    public final MutableLiveData rechargeResult;
    public final MutableLiveData rechargeResults;
    /**
     * Starts empty, so a verifyRecharge or getrechargedetails call made before any other task
     * sends an empty token.
     */
    public String sessionToken;

    public WalletViewModel(Application mApplication) {
        super(mApplication);
        Intrinsics.checkNotNullParameter(mApplication, "mApplication");
        this.isLoading = new MutableLiveData();
        this.rechargeDetails = new MutableLiveData();
        this.transactionState = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        new MutableLiveData();
        this.rechargeResult = new MutableLiveData();
        // Both fields refer to the same LiveData object, so a value set on either is seen by
        // observers of both.
        this.rechargeResults = this.rechargeResult;
        this.sessionToken = "";
    }

    public final void sendRequest(WalletActivity walletActivity, String task, String jSONObject, Integer newRewardPoints) {
        Intrinsics.checkNotNullParameter(walletActivity, "walletActivity");
        this.isLoading.setValue(Boolean.TRUE);
        // verify and details requests reuse the previous token, all others get a new one
        if (!Intrinsics.areEqual(task, "verifyrecharge") && !Intrinsics.areEqual(task, "getrechargedetails")) {
            this.sessionToken = AppUtils.generateToken();
        }
        AppSession mAppSession = AppManager.holder;
        UserService userService = mAppSession.getInstance().userService;
        if (userService != null) {
            userService.sendWalletRequest(new WalletResponseHandler(this, task, walletActivity, 0), task, this.sessionToken, jSONObject, newRewardPoints);
        }
    }

    public final void verifyRecharge(WalletActivity walletActivity) {
        Intrinsics.checkNotNullParameter(walletActivity, "walletActivity");
        this.isLoading.setValue(Boolean.TRUE);
        String task = "verifyrecharge";
        // The task is fixed to verifyrecharge, so this test is never true and the existing token
        // is always reused.
        if (!Intrinsics.areEqual(task, "verifyrecharge") && !Intrinsics.areEqual(task, "getrechargedetails")) {
            this.sessionToken = AppUtils.generateToken();
        }
        AppSession mAppSession = AppManager.holder;
        UserService userService = mAppSession.getInstance().userService;
        if (userService != null) {
            userService.sendWalletRequest(new WalletResponseHandler(this, task, walletActivity, 1), task, this.sessionToken, null, null);
        }
    }
}
