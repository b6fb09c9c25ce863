/*
 * Fills a grid of totalStamps slots for one food stamp. Positions below the size of the collected
 * list are drawn as collected, and the rest show their 1-based number. Through the flag-masked
 * constructor, callers choose extra padding and whether the newest collected stamp shows the
 * animation instead of the collected badge.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.LottieAnimationBaseBinding;
import com.pririnex.daldazo.models.food_stamp.CollectedStamp;

import java.util.List;

public final class CollectedStampsAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case no slot counts as collected and every cell shows its number.
     */
    public final List<CollectedStamp> collectedStamps;
    public final boolean highlightLast;
    public final boolean paddingEnabled;
    public final int totalStamps;

    public CollectedStampsAdapter(List<CollectedStamp> list, int i, boolean z) {
        // Mask 8 forces highlightLast off and keeps z, so this form chooses only the padding.
        this(list, i, z, false, 8);
    }

    /**
     * Example: FoodStampsAdapter passes mask 12, so both flags end false whatever is passed; the
     * dialogs pass z2 true with mask 4, giving no padding and a highlighted last stamp.
     */
    public CollectedStampsAdapter(List<CollectedStamp> list, int i, boolean z, boolean z2, int i2) {
        // bits 4 and 8 of i2 mark z and z2 as defaulted to false
        z = (i2 & 4) != 0 ? false : z;
        z2 = (i2 & 8) != 0 ? false : z2;
        this.collectedStamps = list;
        this.totalStamps = i;
        this.paddingEnabled = z;
        this.highlightLast = z2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A zero or negative total gives an empty grid; the count never depends on how many stamps
        // were collected.
        int i = this.totalStamps;
        if (i <= 0) {
            return 0;
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CollectedStampItemViewHolder collectedStampItemViewHolder = (CollectedStampItemViewHolder) holder;
        if (this.paddingEnabled) {
            View stampTextContainer = collectedStampItemViewHolder.binding.stampTextContainer;
            int dimension = (int) collectedStampItemViewHolder.binding.getRoot().getResources().getDimension(R.dimen.sqpadding_large);
            stampTextContainer.setPadding(dimension, dimension, dimension, dimension);
        }
        List<CollectedStamp> stamps = this.collectedStamps;
        Integer valueOf = stamps != null ? Integer.valueOf(stamps.size()) : null;
        // Example: with 5 collected of 8, positions 0 to 4 are collected cells and positions 5 to
        // 7 show 6, 7 and 8.
        if (valueOf != null && i < valueOf.intValue()) {
            // With highlighting on, the last collected slot (position 4 of five) shows the
            // animation, hides the label, gets a narrow side padding and returns before the
            // collected background is set.
            if (this.highlightLast && i == stamps.size() - 1) {
                collectedStampItemViewHolder.binding.lottieImage.setVisibility(View.VISIBLE);
                collectedStampItemViewHolder.binding.labelText.setVisibility(View.GONE);
                collectedStampItemViewHolder.binding.stampTextContainer.setPadding(10, 0, 10, 0);
                return;
            }
            collectedStampItemViewHolder.binding.labelText.setBackground(collectedStampItemViewHolder.binding.getRoot().getContext().getDrawable(R.drawable.stamp_collected));
            return;
        }
        collectedStampItemViewHolder.binding.labelText.setText(String.valueOf(i + 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CollectedStampItemViewHolder((LottieAnimationBaseBinding) com.google.android.material.internal.e_2.e(parent, R.layout.food_stamp_collected_item, parent, false, "inflate(...)"));
    }
}
