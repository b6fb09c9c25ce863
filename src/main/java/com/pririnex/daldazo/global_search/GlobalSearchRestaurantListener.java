/*
 * Adapts `FoodCourtListener` for the global search screen. When asked to show a restaurant dialog,
 * it passes the restaurant and this activity's support `FragmentManager` to
 * `AppUtils.showRestaurantInfo`.
 */
package com.pririnex.daldazo.global_search;

import androidx.fragment.app.FragmentManager;

import com.pririnex.daldazo.home.foodcourt.FoodCourtListener;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

public final class GlobalSearchRestaurantListener implements FoodCourtListener {
    public final GlobalSearchActivity activity;

    public GlobalSearchRestaurantListener(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }

    @Override // com.pririnex.daldazo.home.foodcourt.FoodCourtListener
    public final void showRestaurantDialog(Restaurant restaurant) {
        Map map = AppUtils.valueMap;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Throws through `Intrinsics` if the activity returns no fragment manager, before any
        // dialog is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        AppUtils.showRestaurantInfo(supportFragmentManager, restaurant);
    }
}
