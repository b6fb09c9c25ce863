/*
 * Tells a RecyclerView list differ how to compare two Foodorderlist entries. Items count as the
 * same only when the whole objects are equal, and contents count as the same when their food ids
 * match.
 */
package com.pririnex.daldazo.models.account;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;


public final class FoodOrderedDiffUtil extends DiffUtil.ItemCallback<Foodorderlist> {
    @Override
    public boolean areContentsTheSame(Foodorderlist oldItem, Foodorderlist newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual counts two null food ids as equal, so two entries that both lack an
        // id compare as having the same contents.
        return Intrinsics.areEqual(oldItem.getFoodid(), newItem.getFoodid());
    }

    @Override
    public boolean areItemsTheSame(Foodorderlist oldItem, Foodorderlist newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
