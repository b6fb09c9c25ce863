/*
 * Shows a subscription's days for editing. It reads the modify details passed as JSON in the
 * intent and seeds the shared cart's extraFields with each enabled day's current option ids. It
 * then lists all days, sorted, in a recycler view. The modify button hands this activity to
 * SubscriptionClickListener with action 1, which sends the cart selections with modifyDetails'
 * subscription id in a modify request.
 */
package com.pririnex.daldazo.subscription;

import android.os.Bundle;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.SubscriptionModificationAdapter;
import com.pririnex.daldazo.adapter.SubscriptionModificationAdapter$special$$inlined$sortedBy$1;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.SubscriptionModificationBinding;
import com.pririnex.daldazo.models.subscription.SelectedCartOption;
import com.pririnex.daldazo.models.subscription.SubscriptionDetails;
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModificationActivity extends BaseAppActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by the modify click handler for the user subscription id, and null when the intent
     * carried no details.
     */
    public SubscriptionModifyDetailsResponse modifyDetails;
    /**
     * The view binding is created on the first getBinding call and reused after.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new androidx.activity.e_2(this, 23));

    public final SubscriptionModificationBinding getBinding() {
        Object value = binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SubscriptionModificationBinding) value;
    }

    // The day selectors sit above the keyboard
    public final void prepareWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareWindow();
        setContentView(getBinding().rootView);
        // Gson returns null for a missing extra, which leaves the cart untouched and the list
        // empty.
        SubscriptionModifyDetailsResponse response = (SubscriptionModifyDetailsResponse) new Gson()
                .fromJson(getIntent().getStringExtra("subscriptionmodifyresponse"), SubscriptionModifyDetailsResponse.class);
        this.modifyDetails = response;
        // Put the current selections of every enabled day into the cart, keyed by date
        if (response != null) {
            Iterable subscriptiondetails = response.getSubscriptiondetails();
            if (subscriptiondetails != null) {
                for (SubscriptionDetails details : (Iterable<SubscriptionDetails>) subscriptiondetails) {
                    if (!details.getDisable()) {
                        Map<String, SelectedCartOption> selectedCartOptions = details.getSelected_cartoptions();
                        HashMap map = new HashMap<>();
                        for (Map.Entry<String, SelectedCartOption> entry : selectedCartOptions.entrySet()) {
                            Object key = entry.getKey();
                            SelectedCartOption value = entry.getValue();
                            String id;
                            // A missing option or id is stored as an empty string, so every key of
                            // the day stays in the map.
                            if (value == null || (id = value.getId()) == null) {
                                id = "";
                            }
                            map.put(key, id);
                        }
                        // Days are keyed by date, so a date already present is overwritten while
                        // entries for other dates are kept.
                        CartV2.instance.extraFields.put(details.getDate(), map);
                    }
                }
            }
        }
        SubscriptionModificationBinding binding = getBinding();
        SubscriptionModifyDetailsResponse modifyDetails = this.modifyDetails;
        ArrayList<SubscriptionDetails> subscriptiondetails;
        if (modifyDetails == null || (subscriptiondetails = modifyDetails.getSubscriptiondetails()) == null) {
            subscriptiondetails = new ArrayList<>();
        }
        SubscriptionModificationAdapter adapter = new SubscriptionModificationAdapter();
        // The unsorted list is replaced at once by a sorted copy, and sortedWith leaves the
        // response's own list in its original order.
        adapter.items = subscriptiondetails;
        List sorted = CollectionsKt.sortedWith(subscriptiondetails, new SubscriptionModificationAdapter$special$$inlined$sortedBy$1<>());
        adapter.items = new ArrayList<>(sorted);
        binding.recyclerView.setAdapter(adapter);
        SubscriptionModificationBinding buttonBinding = getBinding();
        // Action 1 makes the button send the modify request for the current cart selections.
        SubscriptionClickListener listener = new SubscriptionClickListener(this, 1);
        buttonBinding.modifyButton.setOnClickListener(listener);
    }
}
