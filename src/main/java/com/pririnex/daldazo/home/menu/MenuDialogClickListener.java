/*
 * One DialogInterface listener serves several screens' dialogs, and an int code given at
 * construction picks the behaviour. Codes 1–5 and 14 cancel the dialog, codes outside 0–14 dismiss
 * it, and codes 0 and 6–13 return without touching it, which leaves closing to the dialog's own
 * button handling.
 */
package com.pririnex.daldazo.home.menu;

import android.content.DialogInterface;

import com.pririnex.daldazo.offers_loyalty.offer_and_reward.LoyaltyRewardsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionDetailsActivity;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.utils.AllergenDialogFragment;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

public final class MenuDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which screen's dialog button behaviour this listener performs.
    public final int clickAction;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (clickAction)
        {
            // Code 0 is the Cancel button of MenuActivity's clear-cart prompt. Returning here
            // leaves the cart untouched.
            case 0:
            {
                int i = MenuActivity.EMPTY_CODE;
                if (true)
                    return;
            }
            case 1:
            {
                int i = LoyaltyRewardsActivity.DEFAULT_INDEX;
                // cancel() also fires the dialog's OnCancelListener if one is set, while dismiss()
                // does not.
                dialog.cancel();
                return;
            }
            case 2:
            {
                int i = LoyaltyRewardsActivity.DEFAULT_INDEX;
                dialog.cancel();
                return;
            }
            case 3:
            {
                int i = OffersAndDiscountsActivity.DEFAULT_INT;
                dialog.cancel();
                return;
            }
            case 4:
            {
                int i = OffersAndDiscountsActivity.DEFAULT_INT;
                dialog.cancel();
                return;
            }
            case 5:
            {
                int i = PromotionDetailsActivity.DEFAULT_FLAG;
                dialog.cancel();
                return;
            }
            case 6:
            {
                int i = PaymentWebViewActivity.ZERO;
                if (true)
                    return;
            }
            case 7:
            {
                int i = PaymentWebViewActivity.ZERO;
                if (true)
                    return;
            }
            case 8:
            {
                int i = SodexoPaymentWebViewActivity.DEFAULT_STATE;
                if (true)
                    return;
            }
            case 9:
            {
                int i = ScanAndGoActivity.DEFAULT_STATE;
                if (true)
                    return;
            }
            case 10:
            {
                if (true)
                    return;
            }
            case 11:
            {
                int i = SubscriptionDetailsActivity.defaultCode;
                if (true)
                    return;
            }
            case 12:
            {
                int i = AllergenDialogFragment.DEFAULT_FLAG;
                if (true)
                    return;
            }
            case 13:
            {
                Map map = AppUtils.valueMap;
                if (true)
                    return;
            }
            case 14:
            {
                Map map2 = AppUtils.valueMap;
                dialog.cancel();
                return;
            }
            // Any code outside 0–14 dismisses without firing a cancel listener.
            default:
            {
                Map map3 = AppUtils.valueMap;
                dialog.dismiss();
                return;
            }
        }
    }
    /**
     * The code is fixed for the listener's lifetime, and no range check is done.
     */
    public MenuDialogClickListener(int clickAction) {
        this.clickAction = clickAction;
    }
}
