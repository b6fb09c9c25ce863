/*
 * One Function1 class serves as three observers of FoodStampsFragment, chosen by the action number
 * given at construction. It writes straight into the fragment's binding and adapters.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views;

import android.view.View;

import com.pririnex.daldazo.databinding.LoyaltyStampsBindingBase;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Case 0 shows the stamps in the fragment's list, case 1 an error, case 2 the progress
public final class FoodStampsFragmentObserver implements Function1 {
    public final int action;
    public final FoodStampsFragment fragment;

    public FoodStampsFragmentObserver(FoodStampsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read on every call, so the fragment's binding must exist before any of these observers
        // fires.
        LoyaltyStampsBindingBase binding = fragment.binding;
        switch (this.action) {
            case 0: {
                List stamps = (List) obj;
                // A null list leaves the screen as it was.
                if (stamps == null) {
                    return Unit.INSTANCE;
                }
                // listType 1 goes through the list adapter's setItems; for 3 the group adapter's
                // items are replaced and redrawn; any other type updates no adapter but still
                // toggles the views below.
                if (fragment.listType == 1) {
                    fragment.listAdapter.setItems(stamps);
                } else if (fragment.listType == 3) {
                    fragment.groupAdapter.getItems().clear();
                    fragment.groupAdapter.getItems().addAll(stamps);
                    fragment.groupAdapter.notifyDataSetChanged();
                }
                // An empty list shows the no-stamps view and hides the list; one or more stamps do
                // the opposite.
                binding.noLoyaltyStampsView.setVisibility(stamps.isEmpty() ? View.VISIBLE : View.GONE);
                binding.stampsRecyclerView.setVisibility(stamps.isEmpty() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) obj;
                // A null or empty message shows no dialog.
                if (message != null && message.length() != 0) {
                    AppUtils.showAlertDialog(fragment.requireContext(), "", message);
                }
                return Unit.INSTANCE;
            }
            // Every action other than 0 and 1 lands here; a null value counts as not loading.
            default: {
                Boolean loading = (Boolean) obj;
                binding.progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
