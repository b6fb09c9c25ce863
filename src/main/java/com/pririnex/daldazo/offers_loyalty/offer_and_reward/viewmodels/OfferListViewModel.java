/*
 * Subclass of OfferAndRewardViewModel that keeps four plain lists and three live-data fields,
 * starting with empty lists and loading set to false. It hands them to the base class through its
 * overrides: getOffers returns items, getCampaigns returns discounts, and getDiscountItems returns
 * the rewardsResult live data.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class OfferListViewModel extends OfferAndRewardViewModel {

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

    // the offers/available answer lands in the lists and the live data the screen shows
    @Override
    public final MutableLiveData isLoading() {
        return loading;
    }

    @Override
    public final ArrayList getCampaigns() {
        // Campaigns come from the discounts list, not from burningPoints.
        return discounts;
    }

    @Override
    public final ArrayList getOffers() {
        return items;
    }

    @Override
    public final MutableLiveData getDiscountItems() {
        return rewardsResult;
    }
}
