/*
 * Forwards a click on a discount row to the adapter's DiscountActionListener, with the stored
 * action deciding between select and remove. Actions 1 and 2 both remove the discount. Action 0
 * and every other value select it.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import android.view.View;

import com.pririnex.daldazo.models.offer.Discount;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountClickListener implements View.OnClickListener {
    public final int action;
    public final OfferDiscountAdapter adapter;
    public final Discount discount;

    /**
     * Argument order is adapter, discount, action.
     */
    public DiscountClickListener(OfferDiscountAdapter offerDiscountAdapter, Discount discount, int i) {
        this.action = i;
        this.adapter = offerDiscountAdapter;
        this.discount = discount;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Discount discount = this.discount;
        OfferDiscountAdapter offerDiscountAdapter = this.adapter;
        // Example: action 3 matches no case, so it falls to default and selects the discount, the
        // same as action 0.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discount, "$discount");
                // The adapter's listener is read at click time. If it is null, this call throws
                // NullPointerException.
                offerDiscountAdapter.listener.onDiscountSelected(discount);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discount, "$discount");
                offerDiscountAdapter.listener.onDiscountRemoved(discount);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discount, "$discount");
                // Same removal as case 1, so either code can be used for a remove button.
                offerDiscountAdapter.listener.onDiscountRemoved(discount);
                return;
            default:
                Intrinsics.checkNotNullParameter(offerDiscountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discount, "$discount");
                offerDiscountAdapter.listener.onDiscountSelected(discount);
                return;
        }
    }
}
