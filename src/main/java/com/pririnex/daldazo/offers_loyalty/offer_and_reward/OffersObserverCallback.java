/*
 * One Function1 class serves as several observers of OffersAndDiscountsActivity, the action number
 * given at construction choosing which. Each writes into the activity's binding or adapter.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward;

import android.view.View;

import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cases 0 (the app's loading state) and 1 (the list's) show the progress, case 2 the discounts to list, case 3 an error
public final class OffersObserverCallback implements Function1 {
    public final int action;
    public final OffersAndDiscountsActivity activity;

    public OffersObserverCallback(OffersAndDiscountsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
            case 1: {
                Boolean loading = (Boolean) obj;
                // Both loading sources drive the same bar, so the last to change wins: if source 0
                // reports false while 1 is still true, the bar hides.
                activity.binding.progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 2: {
                List discounts = (List) obj;
                // A fresh copy, so later changes to the observed list do not reach the adapter;
                // null gives an empty list.
                activity.adapter.discountList = discounts != null ? new ArrayList(discounts) : new ArrayList();
                activity.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            // Every action above 2 lands here; a null or empty message shows no dialog.
            default: {
                String message = (String) obj;
                if (message != null && message.length() != 0) {
                    AppUtils.showAlertDialog(activity, "", message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
