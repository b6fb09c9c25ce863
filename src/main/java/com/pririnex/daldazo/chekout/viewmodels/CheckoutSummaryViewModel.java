/*
 * Holds two string LiveData values, headerLiveData and footerLiveData, for observers to read and
 * callers to set; the constructor requires a non-null Application and leaves both empty until a
 * value is set.
 */
package com.pririnex.daldazo.chekout.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSummaryViewModel extends AndroidViewModel {
    public final MutableLiveData<String> headerLiveData;
    public final MutableLiveData<String> footerLiveData;

    public CheckoutSummaryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNull(application);
        this.headerLiveData = new MutableLiveData();
        this.footerLiveData = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
