/*
 * Kotlin one-argument callback that the details page wraps in FunctionObserver to react to
 * PromotionsViewModel values, choosing its job by kind. Kind 0 shows the progress bar for true and
 * hides it for false. Kind 1 reloads the QR page when a new BurningPointCampaigns carries a
 * non-blank QR URL, and any other kind handles the refresh signal. Each path returns Unit.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import com.pririnex.daldazo.databinding.DetailBaseBinding;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PromotionObserver implements Function1 {

    public final PromotionDetailsActivity activity;
    public final int kind;

    public PromotionObserver(PromotionDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Boolean loading;
        BurningPointCampaigns campaigns;
        String url;

        int visibility;

        switch (kind) {
            case 0:
                loading = (Boolean) obj;
                DetailBaseBinding binding = activity.binding;
                boolean isLoading = loading.booleanValue();
                if (isLoading) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                binding.progressBar.setVisibility(visibility);
                return unit;

            case 1:
                campaigns = (BurningPointCampaigns) obj;
                if (campaigns != null) {
                    url = campaigns.getQrCodeUrl();
                    if (url != null && !StringsKt.isBlank(url)) {
                        activity.loadQrCode(campaigns.getQrCodeUrl());
                    }
                }
                return unit;

            default:
                loading = (Boolean) obj;
                // Resetting isRefreshing to false means its next emission is false, which this
                // branch ignores, so one true value shows one alert. postValue delivers later on
                // the main thread, so the alert appears before the reset arrives.
                if (loading) {
                    PromotionsViewModel viewModel = activity.viewModel;
                    viewModel.isRefreshing.postValue(false);

                    viewModel = activity.viewModel;
                    String url2 = "";
                    AppUtils.showAlertDialog(activity, url2, viewModel.url);
                }

                return unit;
        }
    }
}
