/*
 * Receives a string from a TextListener and acts on it according to an action code. Codes 0 and 1
 * treat the string as a search query. Any other code parses it as a BannerAd JSON and opens the
 * ad's web page.
 */
package com.pririnex.daldazo.home.foodcourt;

import com.google.gson.Gson;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.models.dynamiclanding.BannerAd;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FoodCourtStringListener implements TextListener {
    public final int action;
    public final FoodCourtFragment fragment;

    public FoodCourtStringListener(FoodCourtFragment foodCourtFragment, int i) {
        this.action = i;
        this.fragment = foodCourtFragment;
    }

    @Override // com.pririnex.daldazo.listeners.TextListener
    public final void onText(String str) {
        int i = this.action;
        FoodCourtFragment foodCourtFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                FoodCourtViewModel viewModel = foodCourtFragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // Stores the query on the view model, then clears the current selection so that it
                // cannot point into results the new query may filter out.
                viewModel.searchQuery = str;
                foodCourtFragment.getViewModel().clearSelection();
                return;
            case 1:
                int i3 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                FoodCourtViewModel viewModel2 = foodCourtFragment.getViewModel();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                viewModel2.searchQuery = str;
                foodCourtFragment.getViewModel().clearSelection();
                return;
            case 2:
                int i4 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                BannerAd bannerAd = (BannerAd) new Gson().fromJson(str, BannerAd.class);
                String weburl = bannerAd.getWeburl();
                // Banners with a null or empty weburl are ignored. Only a non-empty URL opens the
                // web view, with the banner's name passed alongside.
                if (weburl != null && weburl.length() != 0) {
                    AppUtils.openWebView(foodCourtFragment.getHostActivity(), bannerAd.getWeburl(), bannerAd.getName(), false, false, null, null, 240);
                    return;
                }
                return;
            default:
                int i5 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                BannerAd bannerAd2 = (BannerAd) new Gson().fromJson(str, BannerAd.class);
                String weburl2 = bannerAd2.getWeburl();
                if (weburl2 != null && weburl2.length() != 0) {
                    AppUtils.openWebView(foodCourtFragment.getHostActivity(), bannerAd2.getWeburl(), bannerAd2.getName(), false, false, null, null, 240);
                    return;
                }
                return;
        }
    }
}
