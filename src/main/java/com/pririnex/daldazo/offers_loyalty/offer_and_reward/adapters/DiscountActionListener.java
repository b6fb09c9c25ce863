/*
 * Callback for rows that select or remove a discount; the click listeners in this package invoke
 * it through the adapter's listener.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import com.pririnex.daldazo.models.offer.Discount;

public interface DiscountActionListener {
    void onDiscountSelected(Discount selectedDiscount);

    void onDiscountRemoved(Discount removedDiscount);
}
