/*
 * Single callback that receives the SubscriptionDiscount passed on selection.
 */
package com.pririnex.daldazo.listeners;

import com.pririnex.daldazo.models.subscription.SubscriptionDiscount;

public interface DiscountListener {
    void onDiscountSelected(SubscriptionDiscount discount);
}
