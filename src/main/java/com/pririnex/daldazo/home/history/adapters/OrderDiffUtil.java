/*
 * DiffUtil callback for Foodorderlist rows. areItemsTheSame uses full equality, and
 * areContentsTheSame compares only the food ids.
 */
package com.pririnex.daldazo.home.history.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.pririnex.daldazo.models.account.Foodorderlist;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDiffUtil extends DiffUtil.ItemCallback<Foodorderlist> {
    @Override
    public final boolean areContentsTheSame(Foodorderlist foodorderlist, Foodorderlist foodorderlist2) {
        Intrinsics.checkNotNullParameter(foodorderlist, "oldItem");
        Intrinsics.checkNotNullParameter(foodorderlist2, "newItem");
        // Two null food ids compare as equal.
        return Intrinsics.areEqual(foodorderlist.getFoodid(), foodorderlist2.getFoodid());
    }

    @Override
    public final boolean areItemsTheSame(Foodorderlist foodorderlist, Foodorderlist foodorderlist2) {
        Intrinsics.checkNotNullParameter(foodorderlist, "oldItem");
        Intrinsics.checkNotNullParameter(foodorderlist2, "newItem");
        return Intrinsics.areEqual(foodorderlist, foodorderlist2);
    }
}
