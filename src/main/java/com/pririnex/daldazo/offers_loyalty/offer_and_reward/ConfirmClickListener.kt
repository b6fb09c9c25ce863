package com.pririnex.daldazo.offers_loyalty.offer_and_reward

import android.content.DialogInterface
import com.pririnex.daldazo.models.offer.Discount

// "Yes" on the burn-points question: kind 0 a reward, kind 1 a burning-point campaign; both are redeemed
class ConfirmClickListener(
    private val activity: LoyaltyRewardsActivity,
    private val discount: Discount,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.redeemDiscount(discount)
    }
}
