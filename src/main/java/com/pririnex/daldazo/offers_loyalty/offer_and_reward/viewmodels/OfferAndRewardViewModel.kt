package com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pririnex.daldazo.models.AvailableDiscounts
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.Discount
import com.pririnex.daldazo.models.offer.Offer

// What the offers/available answer fills (accesscode.ResponseDispatcher kind 15): campaigns when
// loyalty and promotions are on, offers otherwise, and the list to show
abstract class OfferAndRewardViewModel(application: Application) : AndroidViewModel(application) {
    abstract val isLoading: MutableLiveData<Boolean>
    abstract val campaigns: ArrayList<Campaign>
    abstract val offers: ArrayList<Offer>
    abstract val discountItems: MutableLiveData<List<Discount>>

    val availableDiscounts = MutableLiveData<AvailableDiscounts>()
}
