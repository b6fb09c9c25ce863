/*
 * Holds, with no methods of its own, the LiveData streams and backing lists that the food stamp
 * screens read. FoodStampsFragment observes the stamps, error and loading streams with its view
 * lifecycle.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class FoodStampViewModel extends ViewModel {
    public final MutableLiveData foodStampsLiveData = new MutableLiveData();
    public final ArrayList foodStampsCache = new ArrayList();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final ArrayList errorMessages = new ArrayList();
    /**
     * Starts at false, so an observer sees not-loading before any update arrives.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData(Boolean.FALSE);

    // the food stamp list answer: the stamps still to collect and the ones claimed or expired
    public final MutableLiveData isLoading = loadingLiveData;
    public final ArrayList availableList = new ArrayList();
    public final ArrayList historyList = new ArrayList();
    public final MutableLiveData availableFoodStamps = new MutableLiveData();
    public final MutableLiveData pastFoodStamps = new MutableLiveData();
}
