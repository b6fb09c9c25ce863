/*
 * Opens a campaign's terms and conditions in a dialog when its row is tapped.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import android.content.Context;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OfferItemBinding2;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.utils.AppUtils;

// Case 0: the terms and conditions of a campaign
public final class OfferItemClickListener implements View.OnClickListener {
    public final int action;
    public final Discount item;
    public final OfferItemBinding2 binding;

    public OfferItemClickListener(Discount item, OfferItemBinding2 binding, int i) {
        this.action = i;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The action number is not checked; the item is always cast to Campaign, and any other
        // Discount throws ClassCastException.
        String terms = ((Campaign) item).getTermsAndConditions();
        // Null or empty terms open nothing.
        if (terms != null && terms.length() != 0) {
            Context context = binding.getRoot().getContext();
            // The dialog's title is the terms_amp_conditions string.
            AppUtils.showTermsDialog(context, terms, context.getString(R.string.terms_amp_conditions), false);
        }
    }
}
