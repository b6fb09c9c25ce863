/*
 * Handles a discount picked from a bottom sheet for one subscription option. It finds the
 * restaurants whose subscription options include that option and prices the plan. It then asks the
 * user service for offer details, using a request built from the discount, the food court and the
 * plan choices. The sheet closes and the screen's loader shows before the call.
 * SubscriptionOffersCallback receives the reply together with the activity, option, option list
 * and position stored here. The option's selected meals per week and week count must already be
 * set, or the null checks throw.
 */
package com.pririnex.daldazo.subscription;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.SubscriptionsBaseBinding;
import com.pririnex.daldazo.listeners.DiscountListener;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.payment.SubscriptionOfferInfoRequest;
import com.pririnex.daldazo.models.subscription.SubscriptionDiscount;
import com.pririnex.daldazo.models.subscription.SubscriptionOption;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyDiscountListener implements DiscountListener {
    public final BottomSheetDialog bottomSheet;
    public final SubscriptionOption option;
    public final SubscriptionActivity activity;
    public final ArrayList optionList;
    /**
     * Index of the option within optionList, passed on unchanged to the offer callback.
     */
    public final int position;

    public ApplyDiscountListener(BottomSheetDialog bottomSheet, SubscriptionOption option, SubscriptionActivity activity,
            ArrayList optionList, int position) {
        this.bottomSheet = bottomSheet;
        this.option = option;
        this.activity = activity;
        this.optionList = optionList;
        this.position = position;
    }

    @Override
    public final void onDiscountSelected(SubscriptionDiscount discount) {
        HashSet restaurantIds = new HashSet<>();
        FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
        SubscriptionOption option = this.option;
        // Collect the restaurants that offer the selected subscription option
        if (foodCourtList != null) {
            HashMap<String, ArrayList<Restaurant>> restuarant_details = foodCourtList.getRestuarant_details();
            if (restuarant_details != null) {
                Collection<ArrayList<Restaurant>> collection = restuarant_details.values();
                if (collection != null) {
                    Iterator iterator = ((Iterable) collection).iterator();
                    // The label lets the search leave a whole restaurant group at its first match,
                    // so at most one restaurant per group is collected, and the HashSet drops ids
                    // repeated across groups.
                    nextGroup: while (iterator.hasNext()) {
                        Iterable restaurants = (ArrayList) iterator.next();
                        Intrinsics.checkNotNull(restaurants);
                        for (Restaurant restaurant : (Iterable<Restaurant>) restaurants) {
                            Iterable subscription_options = restaurant.getExtras().getSubscription_options();
                            if (subscription_options != null) {
                                for (SubscriptionOption candidate : (Iterable<SubscriptionOption>) subscription_options) {
                                    if (Intrinsics.areEqual(candidate.getId(), option.getId())) {
                                        restaurantIds.add(restaurant.getUniqid());
                                        continue nextGroup;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The sheet closes before the request is built, whether or not a request is sent
        // afterwards.
        bottomSheet.dismiss();
        Integer selectedMealsPerWeek = option.getSelectedMealsPerWeek();
        Intrinsics.checkNotNull(selectedMealsPerWeek);
        double mealsPerWeek = selectedMealsPerWeek.intValue();
        // Total price is per-meal price times meals per week times weeks. For example, 120.0 per
        // meal, 5 meals and 4 weeks give 600.0 a week and 2400.0 in all.
        double weeklyPrice = option.getPer_meal_price() * mealsPerWeek;
        Integer selectedWeek = option.getSelectedWeek();
        Intrinsics.checkNotNull(selectedWeek);
        double totalPrice = weeklyPrice * selectedWeek.intValue();
        String code = discount.getCode();
        AppSession session = AppManager.holder;
        String foodCourtId = session.getInstance().foodCourtId;
        String applicableon = discount.getApplicableon();
        // The set becomes an ArrayList for the request, and its order follows the HashSet's
        // iteration order, not the food court data.
        List idList = CollectionsKt.toList(restaurantIds);
        ArrayList restaurantIdList = new ArrayList<>(idList);
        Integer selectedWeekCount = option.getSelectedWeek();
        Intrinsics.checkNotNull(selectedWeekCount);
        int weeks = selectedWeekCount;
        Integer selectedMealsCount = option.getSelectedMealsPerWeek();
        Intrinsics.checkNotNull(selectedMealsCount);
        int meals = selectedMealsCount;
        double per_meal_price = option.getPer_meal_price();
        SubscriptionOfferInfoRequest request = new SubscriptionOfferInfoRequest(code, foodCourtId, totalPrice,
                applicableon, restaurantIdList, weeks, meals, per_meal_price);
        // An unset mBinding throws here, so the listener must only fire once the activity has its
        // binding.
        SubscriptionsBaseBinding binding = activity.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // 0 is View.VISIBLE, which shows the loader while the offer request runs.
        binding.loader.setVisibility(0);
        UserService userService = session.getInstance().userService;
        // With no user service the request is skipped, and nothing here hides the loader again.
        if (userService != null) {
            SubscriptionActivity currentActivity = activity;
            SubscriptionOption currentOption = this.option;
            ArrayList currentOptions = this.optionList;
            int currentPosition = this.position;
            // The callback is given the discount along with the stored activity, option, option
            // list and position, so the reply can be tied to this option.
            userService.getSubscriptionOfferInfo(new SubscriptionOffersCallback(currentActivity, currentOption,
                    discount, currentOptions, currentPosition), request);
        }
    }
}
