/*
 * Backs the loyalty rewards screen with live data and two server calls. The constructor starts
 * loadLoyaltyRewards at once. That method builds a LoyaltyRewardsRequest from the session's
 * current location and food court and posts it as JSON to the v2/app/loyaltyandrewards path under
 * the LOYALTY_REWARDS tag. redeemDiscount sends a RewardsAddRequest carrying the item's code
 * through UserService.addRewards. Both calls raise loading first and hand the reply to a
 * LoyaltyResponseHandler bound to this view model, with mode 1 for the list load and mode 0 for
 * redeeming.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels;

import android.app.Application;

import androidx.appcompat.widget.x;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.LoyaltyRewardsRequest;
import com.pririnex.daldazo.models.offer.Reward;
import com.pririnex.daldazo.models.offer.RewardsAddRequest;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.List;

public final class LoyaltyRewardsViewModel extends AndroidViewModel {

    public final MutableLiveData<List<Discount>> loyaltyRewards;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<List<Discount>> offers;
    public final MutableLiveData<Integer> rewardsResult;
    public final MutableLiveData<Boolean> redeemed;
    public String searchText;

    public LoyaltyRewardsViewModel(Application application) {
        super(application);

        loyaltyRewards = new MutableLiveData();
        offers = new MutableLiveData();
        rewardsResult = new MutableLiveData();

        // loading and redeemed start as false, while error, the lists and rewardsResult stay null
        // until a value is set.
        loading = new MutableLiveData(false);
        error = new MutableLiveData();
        redeemed = new MutableLiveData(false);

        searchText = "";
        // Because this runs in the constructor, loading is already true when the screen first
        // observes it.
        loadLoyaltyRewards();
    }

    public void redeemDiscount(Discount item) {
        RewardsAddRequest addRequest = null;

        // Only Reward and BurningPointCampaigns give a code here; any other Discount leaves
        // addRequest null, so the call does nothing and loading is not touched.
        if (item instanceof Reward) {
            addRequest = new RewardsAddRequest(((Reward) item).getCode());
        } else if (item instanceof BurningPointCampaigns) {
            addRequest = new RewardsAddRequest(((BurningPointCampaigns) item).getCode());
        }

        if (addRequest != null) {
            loading.setValue(true);
            UserService userService = AppManager.holder.getInstance().userService;
            if (userService != null) {
                userService.addRewards(new LoyaltyResponseHandler(this, 0), addRequest);
            }
        }
    }

    public void loadLoyaltyRewards() {
        AppSession session = AppManager.holder;
        LocationDTO location = session.getInstance().location;
        // A missing location sends a null location code, while a missing food court is sent as an
        // empty string.
        String locationCode = location != null ? location.getLocationid() : null;
        String foodCourtCode = session.getInstance().currentFoodCourt;

        LoyaltyRewardsRequest request = new LoyaltyRewardsRequest(
                locationCode,
                foodCourtCode != null ? foodCourtCode : ""
        );

        Gson gson = new Gson();
        loading.setValue(true);

        UserService userService = session.getInstance().userService;
        if (userService != null) {
            // Mode 1 marks the list load, against mode 0 used by redeemDiscount on the same
            // handler type.
            LoyaltyResponseHandler responseHandler = new LoyaltyResponseHandler(this, 1);
            userService.trackRequest(responseHandler);

            new x(
                    new ResponseDispatcher(userService, responseHandler, 0),
                    responseHandler,
                    "LOYALTY_REWARDS",
                    userService.errorListener
            ).c(1, "v2/app/loyaltyandrewards", gson.toJson(request));
        }
    }
}
