/*
 * Lists food stamp cards, one per FoodStamp, each with its own nested three-column grid of stamp
 * slots from CollectedStampsAdapter. Binding a card makes it visible, sets the formatted label as
 * its title when there is one, and wires the subtitle to a PreferencesClickListener built from
 * this adapter and the stamp. Events reach the checkout success screen through the listener field.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.databinding.ListCardBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.models.food_stamp.CollectedStamp;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.food_stamp.StampExtras;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class FoodStampsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; each element is cast to FoodStamp when bound, and a null list counts as empty.
     */
    public final List foodStamps;
    /**
     * The checkout success activity, held as a FoodStampListener.
     */
    public final FoodStampListener listener;

    public FoodStampsAdapter(List list, CheckOutSuccessActivity checkOutSuccessActivity) {
        super();
        this.foodStamps = list;
        this.listener = checkOutSuccessActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.foodStamps;
        return (list == null || list.isEmpty()) ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CollectedStampParentViewHolder collectedStampParentViewHolder = (CollectedStampParentViewHolder) holder;
        FoodStamp foodStamp = (FoodStamp) this.foodStamps.get(i);
        ListCardBinding listCardBinding = collectedStampParentViewHolder.binding;
        listCardBinding.cardView.setVisibility(View.VISIBLE);
        String label = foodStamp.getLabel();
        // The title is made visible and filled only for a non-blank label; otherwise this method
        // leaves it untouched.
        if (label != null && !StringsKt.isBlank(label)) {
            TextView textView = listCardBinding.titleText;
            textView.setVisibility(View.VISIBLE);
            Map map = AppUtils.valueMap;
            textView.setText(AppUtils.formatText(foodStamp.getLabel()));
        }
        RecyclerView recyclerView2 = listCardBinding.itemsRecyclerView;
        listCardBinding.getRoot().getContext();
        // Each bind sets a new three-column grid manager and adapter on the nested list, because
        // the holder may have been bound to another stamp before.
        recyclerView2.setLayoutManager(new GridLayoutManager(listCardBinding.getRoot().getContext(), 3));
        StampExtras stampExtras = foodStamp.getStampExtras();
        CollectedStampsAdapter collectedStampsAdapter = null;
        Number totalStamps;
        // Without stamp extras or a total count, the nested list gets a null adapter and shows no
        // slots.
        if (stampExtras != null && (totalStamps = stampExtras.getTotalStamps()) != null) {
            List<CollectedStamp> stampsList = foodStamp.getStampExtras().getStampsList();
            // Mask 12 forces padding and highlighting off, so every collected slot shows the plain
            // collected badge.
            collectedStampsAdapter = new CollectedStampsAdapter(stampsList, totalStamps.intValue(), false, false, 12);
        }
        recyclerView2.setAdapter(collectedStampsAdapter);
        // The listener gets this adapter and the bound stamp, so a subtitle tap is tied to this
        // card's FoodStamp.
        listCardBinding.subtitleText.setOnClickListener(new PreferencesClickListener(this, foodStamp, 24));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CollectedStampParentViewHolder((ListCardBinding) com.google.android.material.internal.e_2.e(parent, R.layout.food_stamp_collected_parent_item, parent, false, "inflate(...)"));
    }
}
