/*
 * Confirms the burn-points question by putting the chosen discount's type and code in a result
 * intent, then closes OffersAndDiscountsActivity with that result. The action number picks how the
 * discount is read.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.Reward;

// "Yes" to burning the points: the reward (case 0) or the burning-point campaign (case 1) is the chosen discount
public final class BurnPointsConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Discount discount;
    public final OffersAndDiscountsActivity activity;

    public BurnPointsConfirmListener(Discount discount, OffersAndDiscountsActivity activity, int i) {
        this.action = i;
        this.discount = discount;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        switch (this.action) {
            case 0:
                // Type 2 marks a reward; the cast throws ClassCastException if the discount is not
                // a Reward.
                intent.putExtra("SELECTED_DISCOUNT_TYPE", 2);
                intent.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", ((Reward) discount).getCode());
                break;
            // Every action other than 0 is read as a burning-point campaign and sent as type 3.
            default:
                intent.putExtra("SELECTED_DISCOUNT_TYPE", 3);
                intent.putExtra("EXTRAS_SELECTED_DISCOUNT_CODE", ((BurningPointCampaigns) discount).getCode());
                break;
        }
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        // -1 is Activity.RESULT_OK, so the caller receives the intent's extras as a success.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
