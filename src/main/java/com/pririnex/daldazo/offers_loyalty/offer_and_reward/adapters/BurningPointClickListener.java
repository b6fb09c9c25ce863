/*
 * Forwards a click on a burning-point campaign to the adapter's DiscountActionListener. Action 0
 * selects the campaign and any other value removes it. The campaign itself is passed as the
 * Discount argument.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import android.view.View;

import com.pririnex.daldazo.models.offer.BurningPointCampaigns;

import kotlin.jvm.internal.Intrinsics;

public final class BurningPointClickListener implements View.OnClickListener {
    public final int action;
    public final OfferDiscountAdapter adapter;
    public final BurningPointCampaigns campaign;

    /**
     * Argument order is adapter, campaign, action.
     */
    public BurningPointClickListener(OfferDiscountAdapter offerDiscountAdapter, BurningPointCampaigns burningPointCampaigns, int i) {
        this.action = i;
        this.adapter = offerDiscountAdapter;
        this.campaign = burningPointCampaigns;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BurningPointCampaigns burningPointCampaigns = this.campaign;
        OfferDiscountAdapter offerDiscountAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(burningPointCampaigns, "$burningPointCampaign");
                // The adapter's listener is read at click time. If it is null, this call throws
                // NullPointerException.
                offerDiscountAdapter.listener.onDiscountSelected(burningPointCampaigns);
                return;
            default:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(burningPointCampaigns, "$burningPointCampaign");
                // Every action other than 0 lands here, so 1, 2 or any other value removes the
                // campaign.
                offerDiscountAdapter.listener.onDiscountRemoved(burningPointCampaigns);
                return;
        }
    }
}
