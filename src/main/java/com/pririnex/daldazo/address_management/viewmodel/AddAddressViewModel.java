/*
 * Holds the add-address screen's observable state: the device location, the place picked from
 * search, saving and loading flags and an error message, plus a plain initialized flag. The maps
 * activity and its click listener read and write these fields directly.
 */
package com.pririnex.daldazo.address_management.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AddAddressViewModel extends AndroidViewModel {

    public final MutableLiveData currentLocation;

    public final MutableLiveData saving;
    public final MutableLiveData isLoading;

    public final MutableLiveData errorMessage;

    public final MutableLiveData selectedPlace;

    public boolean isInitialized;

    public AddAddressViewModel(Application myApplication) {
        super(myApplication);
        currentLocation = new MutableLiveData<>();
        saving = new MutableLiveData<>();
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        errorMessage = new MutableLiveData<>();
        selectedPlace = new MutableLiveData<>();
    }
}
