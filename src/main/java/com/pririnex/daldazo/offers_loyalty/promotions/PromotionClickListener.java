/*
 * Click handler for the promotion details page, created with a campaign and a kind. Kind 0 is the
 * action button: when the campaign's reward is not yet added, it asks for confirmation before
 * spending points, passing Yes to a ClearCartClickListener in mode 10 and No to a
 * MenuDialogClickListener in mode 5. Any other kind opens the campaign's terms and conditions URL
 * in the app's web view under the translated title.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Objects;

public final class PromotionClickListener implements View.OnClickListener {

    public final BurningPointCampaigns campaign;
    public final int kind;
    public final PromotionDetailsActivity activity;

    public PromotionClickListener(PromotionDetailsActivity activity, BurningPointCampaigns campaign, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        BurningPointCampaigns campaign = this.campaign;
        String title;
        String format;
        switch (kind) {
            case 0:
                // Ask before spending points on a reward that has not been added yet
                if (Objects.equals(campaign.getRewardAdded(), false)) {
                    String title2 = "";

                    AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    alert.setTitle(title2);
                    title = activity.getString(R.string.loyalty_points_burn_message);
                    format = androidx.core.view.s.M(title);
                    // The message's placeholder receives the burn points as text, so a campaign
                    // with 150 burn points puts "150" into the message.
                    alert.setMessage(
                            String.format(format,
                            Arrays.copyOf(new Object[]{String.valueOf(campaign.getBurnPoints())}, 1)));

                    alert.setCancelable(true);
                    alert.setPositiveButton(R.string.yes, new ClearCartClickListener(activity, campaign, 10));
                    alert.setNegativeButton(R.string.no, new MenuDialogClickListener(5));

                    Dialog d1 = alert.create();
                    // The back key can still close the dialog because it is cancelable, but a tap
                    // outside it cannot.
                    d1.setCanceledOnTouchOutside(false);
                    d1.show();
                    return;
                } else {
                    // A rewardAdded of true or null lands here, so the click does nothing.
                    return;
                }
            default:
                String url = campaign.getTermsAndConditions();
                String title3 = activity.getString(R.string.terms_and_conditions);
                String simplify = androidx.core.view.s.M(title3);
                AppUtils.openWebView(activity, url, simplify, false, false, null, null, 240);
                return;
        }
    }

}
