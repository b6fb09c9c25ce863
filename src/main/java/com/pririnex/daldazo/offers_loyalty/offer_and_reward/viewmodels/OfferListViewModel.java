package com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class OfferListViewModel extends AndroidViewModel {

    public ArrayList items;
    public ArrayList rewards;
    public ArrayList discounts;
    public ArrayList burningPoints;
    public final MutableLiveData rewardsResult;
    public final MutableLiveData loading;
    public final MutableLiveData errorMessage;

    public OfferListViewModel(Application application) {
        super(application);

        items = new ArrayList();
        rewards = new ArrayList();
        discounts = new ArrayList();
        burningPoints = new ArrayList();

        rewardsResult = new MutableLiveData();
        loading = new MutableLiveData(false);
        errorMessage = new MutableLiveData();
    }
}
